package app.brand.detail;

// Library-only branches of ViewAnimatorUpdateListener (copies of library internals), moved here
// verbatim from the first commit. Nothing in the app reaches them; pom.xml leaves this file out of
// the compile.
final class ViewAnimatorUpdateListenerLibraryCopies {
    // ViewAnimatorUpdateListener.java, first-commit lines 42-60
                return;
            }
            case 1: {
                FadeTarget fadeTarget = (FadeTarget) this.what;
                ColorDrawable colorDrawable = FadeTarget.PLACEHOLDER;
                fadeTarget.getClass();
                // The animator has to produce Float values. A fraction from 0 to 1 maps to
                // drawable alpha 0 to 255; for example, 0.5 gives 127 because 127.5 is truncated.
                float f = ((Float) animator.getAnimatedValue()).floatValue();
                fadeTarget.drawable.setAlpha((int) (f * 255));
                fadeTarget.alpha = f;
                return;
            }
            default: {
                AlphaTarget alphaTarget = (AnimatedAlphaTarget) this.what;
                alphaTarget.getClass();
                float animatedValue = ((Float) animator.getAnimatedValue()).floatValue();
                // View alpha takes the fraction directly, without scaling to 255.
                alphaTarget.view.setAlpha(animatedValue);
}
