/*
 * Groups static helpers that bind data to views: text, HTML, prices, images and visibility. They
 * also resolve theme attributes, open links, check device features and read length-prefixed fields
 * from a Parcel. The Parcel readers all share the parcel's read position. Each reads a size from a
 * field header, reads its value, then moves the position to where that field ends.
 * readObjectHeader returns the end offset of a whole object, and checkParcelEnd compares the final
 * position against it. isFeatureSupported caches its PackageManager lookups in static fields, so
 * the first answer stands for the rest of the process.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.Title;
import com.torrevio.apps.model.response.Merchant;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.textview.MaterialTextView;

import app.ui.adapter.GameDetailAdapter;
import app.span.PriceSymbolSpan;
import dagger.hilt.EntryPoints;
import app.compat.ContextUtils;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

public abstract class AppUtils {

    /**
     * Both feature lookups are stored in static fields on first call and reused for the life of
     * the process. On a watch below API 24 the result is true without checking "cn.google".
     * Otherwise it is true only when "cn.google" is present and it is not the case that API 26+
     * holds on an SDK below 30.
     */
    public static boolean isFeatureSupported(Context context) {
        final PackageManager packageManager = context.getPackageManager();

        if (isWatchDevice == null) {
            isWatchDevice = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
        }

        if (!isWatchDevice || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isCnGoogleDevice == null) {
                isCnGoogleDevice = context.getPackageManager().hasSystemFeature("cn.google");
            }

            // Tracing the condition: with "cn.google" present on API 28 the result is false, and
            // on API 30 it is true. Without "cn.google" the result is false at any API level,
            // unless the first branch was skipped for a watch below API 24.
            if (!isCnGoogleDevice || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null means not looked up yet. These fields are public and not final, so any value assigned
     * to them is returned here without a new lookup.
     */
    public static Boolean isWatchDevice;
    public static Boolean isCnGoogleDevice;
    public static Boolean deviceFeatureCache;
    public static Boolean secondaryFeatureCache;

    /**
     * A missing value or a zero resource id falls back to the attribute's own color state list, as
     * does an id that ContextCompat cannot resolve.
     */
    public static ColorStateList getThemeColorStateList(Context context, TintTypedArray attributes, int index) {
        int resourceId;
        // resourceId is assigned only when hasValue is true, because || stops at the first true
        // operand.
        if (!attributes.hasValue(index) || (resourceId = attributes.getResourceId(index, 0)) == 0) {
            return attributes.getColorStateList(index);
        }
        ColorStateList colorStateList = ContextCompat.getColorStateList(context, resourceId);
        return colorStateList != null ? colorStateList : attributes.getColorStateList(index);
    }

    /**
     * Uses getText rather than getString, so styled string resources keep their spans. A null
     * resource id hides the view and leaves its text unchanged.
     */
    public static final void setTextResource(MaterialTextView textView, Integer textRes) {
        Unit unitResult;
        // Intrinsics throws a NullPointerException that names the parameter when the view is null;
        // the same applies to every such check below.
        Intrinsics.checkNotNullParameter(textView, "view");
        if (textRes != null) {
            textView.setText(textView.getContext().getText(textRes.intValue()));
            unitResult = Unit.INSTANCE;
        } else {
            unitResult = null;
        }
        if (unitResult == null) {
            ViewUtils.hide(textView);
        }
    }

    /**
     * A scale of exactly 1.3 counts as large, and 1.15 does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * The count is formatted by ContextUtils.formatNumber and put into the review_count string. A
     * null count hides the view instead.
     */
    public static final void setReviewCount(MaterialTextView textView, Integer count) {
        Unit unitResult;
        Intrinsics.checkNotNullParameter(textView, "view");
        if (count != null) {
            textView.setText(textView.getContext().getString(R.string.review_count, ContextUtils.formatNumber(Integer.valueOf(count.intValue()))));
            unitResult = Unit.INSTANCE;
        } else {
            unitResult = null;
        }
        if (unitResult == null) {
            ViewUtils.hide(textView);
        }
    }

    /**
     * Both null and "" show the standard string, so the view is never left blank by this method.
     */
    public static final void setTextOrDefault(MaterialTextView textView, String text) {
        Intrinsics.checkNotNullParameter(textView, "view");
        if (!(text == null || text.length() == 0)) {
            textView.setText(text);
        } else {
            textView.setText(textView.getContext().getString(R.string.standard));
        }
    }

    public static final void setHtmlText(MaterialTextView textView, String htmlString) {
        HtmlImageGetter imageGetter;
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // The bindings pass a missing text as null: it shows as empty.
        if (htmlString == null) {
            htmlString = "";
        }
        if (Build.VERSION.SDK_INT >= 24) {
            // Collapses each run of line breaks into one. For example, "a<br><br />b" becomes
            // "a<br/>b"; the pattern accepts "<br>", "<br/>" and "<br />".
            Pattern compile = Pattern.compile("(<br\\s?/?>)+");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
            String replaceAll = compile.matcher(htmlString).replaceAll("<br/>");
            Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            imageGetter = new HtmlImageGetter();
            // FROM_HTML_MODE_LEGACY keeps the block spacing of the older single-argument parsing,
            // which the branch below uses on API levels below 24.
            Spanned spanned = Html.fromHtml(replaceAll, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
            textView.setText(spanned);
            return;
        }
        Pattern compile2 = Pattern.compile("(<br\\s?/?>)+");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
        String replaceAll2 = compile2.matcher(htmlString).replaceAll("<br/>");
        Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        imageGetter = new HtmlImageGetter();
        Spanned fromHtml = Html.fromHtml(replaceAll2, imageGetter, null);
        textView.setText(fromHtml);
    }

    public static final void setIntText(MaterialTextView textView, int value) {
        Intrinsics.checkNotNullParameter(textView, "view");
        textView.setText(ContextUtils.formatNumber(Integer.valueOf(value)));
    }

    /**
     * A null price hides the view. Zero shows the free title. Any other value is formatted with
     * two fraction digits in the tr-TR locale: 1234.5 becomes "₺ 1.234,50".
     */
    public static final void setPriceText(TextView textView, Double price) {
        Unit unitResult;
        CharSequence priceText;
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (price != null) {
            double doubleValue = price.doubleValue();
            // The view is shown before the text is set, so a view hidden for an earlier null price
            // becomes visible again.
            ViewUtils.show(textView);
            if (doubleValue == 0.0d) {
                priceText = textView.getContext().getString(R.string.title_free);
            } else {
                Locale locale = new Locale("tr", "TR");
                String formattedPrice;
                try {
                    NumberFormat instance = NumberFormat.getInstance(locale);
                    // Only the minimum is set, so 9.999 keeps the locale format's own rounding of
                    // its extra digits, while 5 shows as "5,00".
                    instance.setMinimumFractionDigits(2);
                    if (price.doubleValue() == 0.0d) {
                        formattedPrice = "";
                    } else if (StringsKt.contains("release", "Bgp", true)) {
                        formattedPrice = "€ " + instance.format(price);
                    } else {
                        formattedPrice = "₺ " + instance.format(price);
                    }
                } catch (IllegalArgumentException e) {
                    Timber.Forest.e(String.valueOf(price));
                    formattedPrice = "";
                }
                SpannableString spannableString = new SpannableString(formattedPrice);
                // The span covers the first character, the currency symbol. The flag 17 is
                // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new PriceSymbolSpan(textView), 0, 1, 17);
                priceText = spannableString;
            }
            textView.setText(priceText);
            unitResult = Unit.INSTANCE;
        } else {
            unitResult = null;
        }
        if (unitResult == null) {
            ViewUtils.hide(textView);
        }
    }

    /**
     * addAdapter appends, so titles appear in the order of the calls. The dimension resource is
     * resolved to pixels before it is stored in the Title.
     */
    public static final void setTitle(ConcatAdapter sink, Context context, String title, int dimenRes) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        sink.addAdapter(new GameDetailAdapter(new Title(title, context.getResources().getDimensionPixelSize(dimenRes))));
    }

    /**
     * Each call adds another attach-state listener. Calling it twice on one RecyclerView leaves
     * two listeners registered.
     */
    public static final void setupAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        recyclerView.setAdapter(adapter);
        recyclerView.addOnAttachStateChangeListener(new AttachStateListener(2, recyclerView));
    }

    /**
     * An empty string counts as missing here. loadImage by itself only checks for null and would
     * pass "" to Glide.
     */
    public static final void loadImageOrPlaceholder(ImageView imageView, String imageUrl, Drawable placeHolder) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        if (imageUrl == null || imageUrl.length() == 0) {
            imageView.setImageDrawable(placeHolder);
        } else {
            loadImage(imageView, imageUrl, placeHolder);
        }
    }

    public static final void loadImage(ImageView imageView, String imageUrl, Drawable placeHolder) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        // A null url (the bindings pass one for a missing image) shows the placeholder.
        if (imageUrl == null) {
            imageView.setImageDrawable(placeHolder);
            return;
        }
        // ObjectKey(imageUrl) makes the URL part of Glide's cache key. The same URL therefore
        // reuses its cached image, while a different URL never does.
        Glide.with(imageView).load(imageUrl).signature(new ObjectKey(imageUrl)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .fitCenter().listener(new PlaceholderListener(placeHolder, imageView)).into(imageView);
    }

    /**
     * A null LiveData is ignored without error, so bindings may pass an optional source.
     */
    public static final void observeNullable(LifecycleOwner owner, LiveData liveData, Function1 callback) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        if (liveData != null) {
            liveData.observe(owner, new EventObserver(callback));
        }
    }

    public static final void observeNonNull(LifecycleOwner owner, LiveData liveData, Function1 callback) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        if (liveData != null) {
            liveData.observe(owner, new NonNullObserver(callback));
        }
    }

    public static boolean isMediaStoreUri(Uri uri) {
        if (uri == null || !"content".equals(uri.getScheme()) || !"media".equals(uri.getAuthority())) {
            return false;
        }
        return true;
    }

    /**
     * Moves past the field's declared size without interpreting it. This keeps the position
     * aligned for the next header.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readHeaderSize(parcel, header));
    }

    /**
     * Example: header 0x00080003 has upper bits 0x0008, so the size is 8 and nothing more is read.
     * Header 0xFFFF0003 takes the next int of the parcel as the size.
     */
    public static int readHeaderSize(Parcel parcel, int header) {
        // a size that doesn't fit in the upper 16 bits of the header follows as its own int
        if ((header & -65536) != -65536) {
            return (header >> 16) & 65535;
        }
        return parcel.readInt();
    }

    /**
     * The position is saved right after the size is read. After createTypedArray it is reset to
     * start plus size, so the next field starts at its declared offset however much the creator
     * consumed. A size of 0 yields null, and nothing further is read.
     */
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] typedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return typedArray;
    }

    /**
     * Works like readTypedArray, but with one object built by the given creator; a zero size
     * yields null.
     */
    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    /**
     * Same pattern as readParcelable, with the value read by Parcel.readBundle.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return bundle;
    }

    /**
     * Same pattern again; a zero size gives null rather than "".
     */
    public static String readString(Parcel parcel, int header) {
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return string;
    }

    /**
     * Same pattern; the value is read with readStrongBinder.
     */
    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + size);
        return binder;
    }

    /**
     * The header must declare exactly 4 bytes, or a ParseException is thrown before anything is
     * read.
     */
    public static int readInt(Parcel parcel, int header) {
        checkParcelSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkParcelSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Stored as a 4-byte int, and any nonzero value reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        checkParcelSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Reads the object's own header and returns the absolute offset where the object ends. Field
     * reads follow, and checkParcelEnd takes this offset at the finish.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        // The low 16 bits of the header must equal 20293, or the parcel is rejected before any
        // field is read.
        if ((65535 & header) != 20293) {
            throw new SafeParcelReader.ParseException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header))), parcel);
        }
        int end = size + dataPosition;
        // end < dataPosition catches int overflow. A size of 0x7FFFFFFF added to a positive
        // position wraps negative. end > dataSize rejects a size that runs past the parcel.
        if (end < dataPosition || end > parcel.dataSize()) {
            throw new SafeParcelReader.ParseException("Size read is invalid start=" + dataPosition + " end=" + end, parcel);
        }
        return end;
    }

    /**
     * Reads the size from the header, which may consume an extra int, then demands an exact match.
     * With expectedSize 8, a declared size of 4 gives "Expected size 8 got 4 (0x4)".
     */
    public static void checkParcelSize(Parcel parcel, int header, int expectedSize) {
        int size = readHeaderSize(parcel, header);
        if (size != expectedSize) {
            String hexString = Integer.toHexString(size);
            StringBuilder builder = new StringBuilder("Expected size ");
            builder.append(expectedSize);
            builder.append(" got ");
            builder.append(size);
            builder.append(" (0x");
            throw new SafeParcelReader.ParseException(builder.append(hexString).append(")").toString(), parcel);
        }
    }

    /**
     * Same check as checkParcelSize, for a size the caller has already read, so nothing is
     * consumed from the parcel.
     */
    public static void validateParcelSize(Parcel parcel, int size, int expectedSize) {
        if (size != expectedSize) {
            String hexString = Integer.toHexString(size);
            StringBuilder builder = new StringBuilder("Expected size ");
            builder.append(expectedSize);
            builder.append(" got ");
            builder.append(size);
            builder.append(" (0x");
            throw new SafeParcelReader.ParseException(builder.append(hexString).append(")").toString(), parcel);
        }
    }

    /**
     * Both reading short and reading too far fail, since any position other than end throws.
     */
    public static void checkParcelEnd(Parcel parcel, int end) {
        int dataPosition = parcel.dataPosition();
        if (dataPosition != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    /**
     * The default is returned as given, without a range check. Only a value read from the property
     * is checked against minValue and maxValue.
     */
    public static final long getSystemLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        String property;
        try {
            // A SecurityException from the property lookup is treated as if the property were
            // absent.
            property = System.getProperty(name);
        } catch (SecurityException ignored) {
            property = null;
        }
        if (property != null) {
            Long parsed = StringsKt.toLongOrNull(property);
            if (parsed != null) {
                long longValue = parsed.longValue();
                // Bounds are inclusive. With range 1..3, "3" is returned, "5" throws the range
                // error and "abc" throws the unrecognized-value error.
                boolean inRange = minValue <= longValue && longValue <= maxValue;
                if (inRange) {
                    return longValue;
                }
                throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + longValue + '\'').toString());
            }
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + '\'').toString());
        }
        return defaultValue;
    }

    /**
     * Example: mask 12 sets both bits, so the range becomes 1..Integer.MAX_VALUE whatever minValue
     * and maxValue were passed. The cast back to int cannot truncate, because both bounds are
     * ints.
     */
    public static int getSystemIntProperty(String name, int defaultValue, int minValue, int maxValue, int defaultsMask) {
        // bits 4 and 8 of the mask select the default minimum and maximum
        return (int) getSystemLongProperty(name, defaultValue, (defaultsMask & 4) != 0 ? 1 : minValue,
                (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static final void setUpperCaseText(MaterialTextView textView, String text) {
        Intrinsics.checkNotNullParameter(textView, "view");
        Intrinsics.checkNotNullParameter(text, "text");
        // The tr-TR locale maps a dotted lowercase i to a dotted capital İ: "istanbul" becomes
        // "İSTANBUL", not "ISTANBUL".
        String upperCase = text.toUpperCase(new Locale("tr", "TR"));
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        textView.setText(upperCase);
    }

    /**
     * The message comes first and is used as is, for an IllegalArgumentException when condition is
     * false.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets a caller write "throw
        // rethrow(e)".
        throw (T) thrown;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        ColorStateList colorStateList;
        // The resolved list is used only when every step succeeds. Otherwise the attribute's own
        // color state list is returned, which may be null.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (colorStateList = ContextCompat.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(index);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        Drawable drawable;
        // Same fallback as getColorStateList, with the drawable resolved through
        // ContextUtils.getDrawable.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (drawable = ContextUtils.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Handles a value that points at a theme attribute, such as "?attr/...", which the TypedArray
     * alone cannot turn into a size.
     */
    public static int getThemedDimensionPixelSize(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (typedArray.getValue(index, typedValue)) {
            // the value is a theme attribute reference
            if (typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                // For TYPE_ATTRIBUTE, typedValue.data holds the attribute id. It is resolved
                // against the context's theme, and defaultValue is used if the theme lacks it.
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                defaultValue = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
                // The temporary TypedArray must be recycled. The caller still owns the passed-in
                // typedArray.
                obtainStyledAttributes.recycle();
                return defaultValue;
            }
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }


    /**
     * Hilt's EntryPoints.get returns the entry point of the given type from the component holder.
     */
    public static Object getComponent(Class type, Object holder) {
        return EntryPoints.get(holder, type);
    }

    /**
     * shareState must be 0, 1 or 2: 1 sets the share menu extra to true, 2 sets it to false, and 0
     * removes it. Both colors are forced opaque by setting the alpha byte to 0xff. Any exception,
     * including the one for an invalid shareState, is caught and the URL is passed to openUri
     * instead.
     */
    public static final void openCustomTab(int shareState, Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // ORing with 0xff000000 replaces any alpha in the resource with full opacity.
            Integer navigationBarColor = ContextCompat.getColor(context, R.color.bottom_nav_bg) | 0xff000000;
            Integer toolbarColor = 0xff000000 | ContextCompat.getColor(context, R.color.cards_card_background);
            if (shareState < 0 || shareState > 2) {
                throw new IllegalArgumentException("Invalid value for the shareState argument");
            }
            builder.setShareState(shareState);
            builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor)
                    .setNavigationBarColor(navigationBarColor).build());
            CustomTabsIntent tabIntent = builder.build();
            Uri uri = Uri.parse(url);
            tabIntent.launchUrl(context, uri);
        } catch (Exception e) {
            // This fallback handles any failure, including a missing Custom Tabs handler and a bad
            // URL, by sending the URL to openUri.
            openUri(context, url);
        }
    }

    /**
     * Opens the link with whatever app handles it (browser, Twitch app).
     */
    public static void openUri(Context context, String url) {
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, for example the
        // application context. Nothing is caught here, so a URL with no handler throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Returns the package that owns a known string resource. If the lookup throws
     * NotFoundException, it falls back to the context's own package name.
     */
    public static String getResourcePackageName(Context context) {
        String packageName;
        try {
            Resources resources = context.getResources();
            packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    public static final void setVisibleOrInvisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible) {
            ViewUtils.show(view);
        } else {
            // INVISIBLE keeps the view's layout space, unlike the hide call used elsewhere.
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static final void hideIf(View view, boolean hidden) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (hidden) {
            ViewUtils.hide(view);
        } else {
            ViewUtils.show(view);
        }
    }

    /**
     * Hides the view for merchant ids 1 and 6, then applies the trust-pilot checks, which decide
     * the final visibility whenever they run.
     */
    public static final void updateMerchantVisibility(View view, Merchant merchant) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        boolean hasTrustPilot = true;
        if (merchant.getId() == null || merchant.getId().intValue() != 1) {
            if (merchant.getId() != null && merchant.getId().intValue() == 6) {
                ViewUtils.hide(view);
            }
        } else {
            ViewUtils.hide(view);
        }

        CharSequence trustPilotUrl = merchant.getTrustPilotUrl();
        // A null URL is treated as "", so it counts as having no trust-pilot link.
        if (trustPilotUrl == null) {
            trustPilotUrl = "";
        }
        if (trustPilotUrl.length() <= 0) {
            hasTrustPilot = false;
        }

        if (hasTrustPilot) {
            Number trustPilotStars = merchant.getTrustPilotStars();
            // With a link but null stars, visibility is left as the id check set it. Stars above
            // zero show the view, and zero or less hides it.
            if (trustPilotStars != null) {
                if (trustPilotStars.floatValue() > 0.0f) {
                    ViewUtils.show(view);
                } else {
                    ViewUtils.hide(view);
                }
            }
        } else {
            ViewUtils.hide(view);
        }
    }

    public static String[] stringCache;

    /**
     * Each array lists framework attribute ids in the order used to index a TypedArray obtained
     * with it. For vectorDrawableAttrs, index 0 reads name and index 8 reads viewportHeight.
     */
    public static final int[] vectorDrawableAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] vectorGroupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY};
    public static final int[] vectorPathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] vectorClipPathAttrs = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] drawableAttrs = {android.R.attr.drawable};
    public static final int[] targetAttrs = {android.R.attr.name, android.R.attr.animation};
    public static final int[] animatorAttrs = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startOffset, android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType};
    public static final int[] orderingAttrs = {android.R.attr.ordering};
    public static final int[] propertyValuesHolderAttrs = {android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType, android.R.attr.propertyName};
    public static final int[] keyframeAttrs = {android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType, android.R.attr.fraction};
    public static final int[] patternPathMotionAttrs = {android.R.attr.propertyName, android.R.attr.pathData, android.R.attr.propertyXName, android.R.attr.propertyYName};

    /**
     * Maps a status code to its constant name for logs. Codes without a case fall to the default,
     * so 1 gives "unknown status code: 1".
     */
    public static String statusCodeName(int statusCode) {
        switch (statusCode) {
            case -1: return "SUCCESS_CACHE";
            case 0:  return "SUCCESS";
            case 2:  return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:  return "SERVICE_DISABLED";
            case 4:  return "SIGN_IN_REQUIRED";
            case 5:  return "INVALID_ACCOUNT";
            case 6:  return "RESOLUTION_REQUIRED";
            case 7:  return "NETWORK_ERROR";
            case 8:  return "INTERNAL_ERROR";
            case 10: return "DEVELOPER_ERROR";
            case 13: return "ERROR";
            case 14: return "INTERRUPTED";
            case 15: return "TIMEOUT";
            case 16: return "CANCELED";
            case 17: return "API_NOT_CONNECTED";
            case 18: return "DEAD_CLIENT";
            case 19: return "REMOTE_EXCEPTION";
            case 20: return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21: return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22: return "RECONNECTION_TIMED_OUT";
            default:
                return "unknown status code: " + statusCode;
        }
    }

}
