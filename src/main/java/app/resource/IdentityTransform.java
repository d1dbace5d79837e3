/*
 * Provides one shared instance whose b method returns the resource it receives, ignoring the
 * context and both int arguments, and whose a method adds nothing to the digest.
 */
package app.resource;

import b4.e0_2;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

import z3.p_2;

// Transformation that hands back the original resource unchanged.
public final class IdentityTransform implements p_2 {

    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final void a(MessageDigest messageDigest) {}

    @Override
    public final e0_2 b(
            f_2 context,
            e0_2 originalResource,
            int i, int j) {
        return originalResource;
    }
}
