package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.torrevio.apps.R;
import com.torrevio.apps.model.domain.Title;
import com.torrevio.apps.model.response.Merchant;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.material.textview.MaterialTextView;
import com.onesignal.a4_2;

import app.ui.adapter.GameDetailAdapter;
import binding.HtmlImageGetter;
import binding.PlaceholderListener;
import binding.PriceSymbolSpan;
import cache.CacheStrategy;
import checks.RuntimeChecks;
import classref.ClassRef;
import classref.ClassRefs;
import collection.IndexedMap;
import compat.ContextHelper;
import components.ComponentHolder;
import components.ComponentMarker;
import content.ActivityStarter;
import coroutinecontext.CallContext;
import app.async.jobs.ExceptionHandler;
import customtabs.TabIntentBuilder;
import enums.EnumValues;
import errors.SerializationErrors;
import functions.Callback;
import handlers.ExceptionHandlers;
import html.HtmlHelper;
import http.ContentType;
import json.JsonFormat;
import json.ModeEncoder;
import jsonwriter.Composer;
import jsonwriter.FetchRelatedGamesContinuation;
import jsonwriter.JsonOutput;
import jsonwriter.PrettyComposer;
import listeners.AttachStateListener;
import logging.Logger;
import measurement.DatabaseErrorLogger;
import measurement.DatabaseOpenHelper;
import observers.NonNullObserver;
import observers.NullableObserver;
import params.SharedParams;
import polymorphic.DescriptorProvider;
import polymorphic.NamedDescriptor;
import polymorphic.PolymorphicSerializerBase;
import recycler.BaseItemAdapter;
import recycler.GameDetailSink;
import reflect.TypeRef;
import resources.ContextUtils;
import result.UnitResult;
import signature.UrlSignature;
import strategy.EncodingStrategy;
import strings.TextBuilder;
import text.CharsetDefaults;
import text.NumberParsing;
import text.TextMatching;
import transform.ScaleTransformation;
import transform.ScalingStrategy;
import validation.ArgumentChecks;

import java.io.File;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public abstract class AppUtils {

    /**
     * Both feature lookups are stored in static fields on first call and reused for the life of
     * the process. On a watch below API 24 the result is true without checking "cn.google".
     * Otherwise it is true only when "cn.google" is present and it is not the case that m3_2.f()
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

            if (!isCnGoogleDevice || m3_2.f() && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return false;
            }
        }
        return true;
    }

    public static Boolean isWatchDevice;
    public static Boolean isCnGoogleDevice;
    public static Boolean deviceFeatureCache;
    public static Boolean secondaryFeatureCache;

    /**
     * The composer pretty-prints when the format's configuration asks for it. The encoder array
     * has one slot per entry of EnumValues.values(4), all starting as null.
     */
    public static final void encodeWithSerializer(JsonFormat format, JsonOutput output, KSerializer serializer, Object value) {
        RuntimeChecks.checkParameterNotNull("<this>", format);
        RuntimeChecks.checkParameterNotNull("serializer", serializer);
        ModeEncoder[] encoders = new ModeEncoder[EnumValues.values(4).length];
        Composer composer = format.configuration.prettyPrint ? new PrettyComposer(output, format) : new Composer(output);
        FetchRelatedGamesContinuation encoder = new FetchRelatedGamesContinuation(composer, format, 1, encoders);
        encoder.encode(serializer, value);
    }

    /**
     * A missing value or a zero resource id falls back to the attribute's own color state list, as
     * does an id that ContextHelper cannot resolve.
     */
    public static ColorStateList getThemeColorStateList(Context context, TintTypedArray attributes, int index) {
        int resourceId;
        if (!attributes.hasValue(index) || (resourceId = attributes.getResourceId(index, 0)) == 0) {
            return attributes.getColorStateList(index);
        }
        ColorStateList colorStateList = ContextHelper.getColorStateList(context, resourceId);
        return colorStateList != null ? colorStateList : attributes.getColorStateList(index);
    }

    /**
     * Only a null id hides the view; a non-null id sets the text and leaves visibility unchanged.
     * setReviewCount follows the same rule.
     */
    public static final void setTextResource(MaterialTextView textView, Integer textRes) {
        UnitResult unitResult;
        RuntimeChecks.checkParameterNotNull("view", textView);
        if (textRes != null) {
            textView.setText(textView.getContext().getText(textRes.intValue()));
            unitResult = UnitResult.INSTANCE;
        } else {
            unitResult = null;
        }
        if (unitResult == null) {
            ImageViewUtils.hide(textView);
        }
    }

    /**
     * The threshold is inclusive: a font scale of exactly 1.3 counts as large.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static final void setReviewCount(MaterialTextView textView, Integer count) {
        UnitResult unitResult;
        RuntimeChecks.checkParameterNotNull("view", textView);
        if (count != null) {
            textView.setText(textView.getContext().getString(R.string.review_count, ContextUtils.formatNumber(Integer.valueOf(count.intValue()))));
            unitResult = UnitResult.INSTANCE;
        } else {
            unitResult = null;
        }
        if (unitResult == null) {
            ImageViewUtils.hide(textView);
        }
    }

    /**
     * Null and empty text both show the R.string.standard text.
     */
    public static final void setTextOrDefault(MaterialTextView textView, String text) {
        RuntimeChecks.checkParameterNotNull("view", textView);
        if (!(text == null || text.length() == 0)) {
            textView.setText(text);
        } else {
            textView.setText(textView.getContext().getString(R.string.standard));
        }
    }

    /**
     * Runs of adjacent line breaks in any of the forms <br>, <br/> or <br /> collapse into one
     * <br/>, so "a<br><br />b" becomes "a<br/>b". API 24 and above go through HtmlHelper, older
     * versions through the three-argument Html.fromHtml.
     */
    public static final void setHtmlText(MaterialTextView textView, String htmlString) {
        HtmlImageGetter imageGetter;
        RuntimeChecks.checkParameterNotNull("<this>", textView);
        RuntimeChecks.checkParameterNotNull("htmlString", htmlString);
        if (Build.VERSION.SDK_INT >= 24) {
            Pattern compile = Pattern.compile("(<br\\s?/?>)+");
            RuntimeChecks.checkExpressionNotNull("compile(pattern)", compile);
            String replaceAll = compile.matcher(htmlString).replaceAll("<br/>");
            RuntimeChecks.checkExpressionNotNull("nativePattern.matcher(in\u2026).replaceAll(replacement)", replaceAll);
            imageGetter = new HtmlImageGetter();
            Spanned spanned = HtmlHelper.fromHtml(replaceAll, imageGetter);
            textView.setText(spanned);
            return;
        }
        Pattern compile2 = Pattern.compile("(<br\\s?/?>)+");
        RuntimeChecks.checkExpressionNotNull("compile(pattern)", compile2);
        String replaceAll2 = compile2.matcher(htmlString).replaceAll("<br/>");
        RuntimeChecks.checkExpressionNotNull("nativePattern.matcher(in\u2026).replaceAll(replacement)", replaceAll2);
        imageGetter = new HtmlImageGetter();
        Spanned fromHtml = Html.fromHtml(replaceAll2, imageGetter, null);
        textView.setText(fromHtml);
    }

    public static final void setIntText(MaterialTextView textView, int value) {
        RuntimeChecks.checkParameterNotNull("view", textView);
        textView.setText(ContextUtils.formatNumber(Integer.valueOf(value)));
    }

    /**
     * A null price hides the view; any other value shows it. Zero shows the free label. Other
     * prices use Turkish formatting with at least two decimals, so 1234.5 becomes "₺ 1.234,50".
     * The euro sign replaces the lira sign when TextMatching.containsText("release", "Bgp") holds.
     */
    public static final void setPriceText(TextView textView, Double price) {
        UnitResult unitResult;
        CharSequence priceText;
        RuntimeChecks.checkParameterNotNull("<this>", textView);
        if (price != null) {
            double doubleValue = price.doubleValue();
            ImageViewUtils.show(textView);
            if (doubleValue == 0.0d) {
                priceText = textView.getContext().getString(R.string.title_free);
            } else {
                Locale locale = new Locale("tr", "TR");
                String formattedPrice;
                try {
                    NumberFormat instance = NumberFormat.getInstance(locale);
                    instance.setMinimumFractionDigits(2);
                    if (price.doubleValue() == 0.0d) {
                        formattedPrice = "";
                    } else if (TextMatching.containsText("release", "Bgp")) {
                        formattedPrice = "€ " + instance.format(price);
                    } else {
                        formattedPrice = "₺ " + instance.format(price);
                    }
                } catch (IllegalArgumentException e) {
                    Logger.instance.error(String.valueOf(price));
                    formattedPrice = "";
                }
                SpannableString spannableString = new SpannableString(formattedPrice);
                // The span covers index 0 to 1, the currency symbol; flag 17 is
                // SPAN_INCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new PriceSymbolSpan(textView), 0, 1, 17);
                priceText = spannableString;
            }
            textView.setText(priceText);
            unitResult = UnitResult.INSTANCE;
        } else {
            unitResult = null;
        }
        if (unitResult == null) {
            ImageViewUtils.hide(textView);
        }
    }

    /**
     * The dimension resource is converted to whole pixels before the Title is built.
     */
    public static final void setTitle(GameDetailSink sink, Context context, String title, int dimenRes) {
        RuntimeChecks.checkParameterNotNull("<this>", sink);
        RuntimeChecks.checkParameterNotNull("context", context);
        RuntimeChecks.checkParameterNotNull("title", title);
        sink.addAdapter(new GameDetailAdapter(new Title(title, context.getResources().getDimensionPixelSize(dimenRes))));
    }

    public static final void setupAdapter(RecyclerView recyclerView, BaseItemAdapter adapter) {
        RuntimeChecks.checkParameterNotNull("adapter", adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnAttachStateChangeListener(new AttachStateListener(2, recyclerView));
    }

    /**
     * A null or empty URL shows the placeholder directly and starts no load.
     */
    public static final void loadImageOrPlaceholder(ImageView imageView, String imageUrl, Drawable placeHolder) {
        RuntimeChecks.checkParameterNotNull("<this>", imageView);
        RuntimeChecks.checkParameterNotNull("placeHolder", placeHolder);
        if (imageUrl == null || imageUrl.length() == 0) {
            imageView.setImageDrawable(placeHolder);
        } else {
            loadImage(imageView, imageUrl, placeHolder);
        }
    }

    public static final void loadImage(ImageView imageView, String imageUrl, Drawable placeHolder) {
        View current = imageView;
        RuntimeChecks.checkParameterNotNull("<this>", imageView);
        RuntimeChecks.checkParameterNotNull("url", imageUrl);
        Context context = imageView.getContext();
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        com.bumptech.glide.manager.m_2 retriever = com.bumptech.glide.b_2.a(context).y;
        com.bumptech.glide.n_2 requestManager;
        // Off the main thread the request manager comes from the application context, so the load
        // isn't bound to any activity or fragment lifecycle.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.c(imageView.getContext().getApplicationContext());
        } else {
            if (imageView.getContext() == null) {
                throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
            }
            Activity activity = com.bumptech.glide.manager.m_2.a(imageView.getContext());
            if (activity == null) {
                requestManager = retriever.c(imageView.getContext().getApplicationContext());
            } else if (activity instanceof d0_2) {
                d0_2 fragmentActivity = (d0_2) activity;
                IndexedMap viewToFragment = retriever.c;
                // The retriever reuses this map. It is cleared before filling and again after the
                // walk, so it holds no views between calls.
                viewToFragment.clear();
                com.bumptech.glide.manager.m_2.b(fragmentActivity.n().c.i(), viewToFragment);
                View content = fragmentActivity.findViewById(android.R.id.content);
                // The walk stops at the content view, at the first view owned by a fragment, or
                // when a parent is not a View. If no fragment is found, the activity is used.
                a0_2 fragment = null;
                // walk up from the view to find the fragment that holds it
                for (; !current.equals(content); current = (View) current.getParent()) {
                    fragment = (a0_2) viewToFragment.getOrDefault(current, null);
                    if (fragment != null || !(current.getParent() instanceof View)) {
                        break;
                    }
                }
                viewToFragment.clear();
                if (fragment != null) {
                    // A fragment without a context is rejected instead of falling back to the
                    // activity.
                    if (fragment.m() == null) {
                        throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                    }
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        requestManager = retriever.c(fragment.m().getApplicationContext());
                    } else {
                        if (fragment.k() != null) {
                            retriever.d.a(fragment.k());
                        }
                        v0_2 fragmentManager = fragment.l();
                        Context fragmentContext = fragment.m();
                        com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(fragmentContext.getApplicationContext());
                        requestManager = retriever.y.b(fragmentContext, glide, fragment.i0, fragmentManager, fragment.x());
                    }
                } else {
                    requestManager = retriever.d(fragmentActivity);
                }
            } else {
                requestManager = retriever.c(imageView.getContext().getApplicationContext());
            }
        }
        Context managerContext = requestManager.b;
        com.bumptech.glide.b_2 glide = requestManager.a;
        com.bumptech.glide.l_2 glideRequest = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) new com.bumptech.glide.l_2(glide, requestManager,
                Drawable.class, managerContext).E(imageUrl).p(new UrlSignature(imageUrl))).f(CacheStrategy.DEFAULT);
        ((com.bumptech.glide.l_2) glideRequest.m(ScalingStrategy.DEFAULT, new ScaleTransformation(), true)).D(new PlaceholderListener(placeHolder, imageView)).B(imageView);
    }

    /**
     * A null liveData registers nothing; observeNonNull below does the same.
     */
    public static final void observeNullable(androidx.lifecycle.a0_2 owner, i0_2 liveData, Callback callback) {
        RuntimeChecks.checkParameterNotNull("<this>", owner);
        if (liveData != null) {
            liveData.d(owner, new NullableObserver(callback));
        }
    }

    public static final void observeNonNull(androidx.lifecycle.a0_2 owner, i0_2 liveData, Callback callback) {
        RuntimeChecks.checkParameterNotNull("<this>", owner);
        if (liveData != null) {
            liveData.d(owner, new NonNullObserver(callback));
        }
    }

    /**
     * Every registered handler runs in turn. If a handler throws ExceptionSuccessfullyProcessed,
     * all handling ends at once and the exception never reaches the thread's uncaught handler. Any
     * other throwable from a handler is wrapped, unless it is the original exception itself, then
     * sent to the uncaught handler, and the loop goes on to the next handler.
     */
    public static final void handleCoroutineException(CallContext callContext, Throwable exception) {
        for (ExceptionHandler handler : (List<ExceptionHandler>) ExceptionHandlers.ALL) {
            try {
                handler.handleException(callContext, exception);
            } catch (Throwable handlerException) {
                if (handlerException instanceof ExceptionSuccessfullyProcessed) {
                    return;
                }
                Throwable reported;
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    com.bumptech.glide.d_2.c(reported, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        // Attaching the diagnostic context is best effort; a failure here must not keep the
        // original exception from reaching the uncaught handler below.
        try {
            com.bumptech.glide.d_2.c(exception, new DiagnosticCoroutineContextException(callContext));
        } catch (Throwable ignored) {
        }
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }

    /**
     * Only content URIs whose authority is exactly "media" match; null returns false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        if (uri == null || !"content".equals(uri.getScheme()) || !"media".equals(uri.getAuthority())) {
            return false;
        }
        return true;
    }

    /**
     * Moves past a field that isn't handled, using the size from its header without reading its
     * content.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readHeaderSize(parcel, header));
    }

    /**
     * The size is the upper 16 bits of the header, so 0x00080003 yields 8. When those bits are all
     * ones (0xFFFF), the size is instead the next int in the parcel, and reading it moves the
     * position forward by 4.
     */
    public static int readHeaderSize(Parcel parcel, int header) {
        // a size that doesn't fit in the upper 16 bits of the header follows as its own int
        if ((header & -65536) != -65536) {
            return (header >> 16) & 65535;
        }
        return parcel.readInt();
    }

    /**
     * The position is taken after readHeaderSize, so it already sits past any separate size int. A
     * size of 0 returns null without reading anything. After reading, the position jumps to start
     * plus size, so the next field is read from the right place however many bytes the creator
     * consumed.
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
     * Same framing as readTypedArray: a zero size gives null, otherwise the position is reset to
     * start plus size after reading.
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

    public static int readInt(Parcel parcel, int header) {
        checkParcelSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        checkParcelSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkParcelSize(parcel, header, 4);
        // Any nonzero int counts as true.
        return parcel.readInt() != 0;
    }

    /**
     * Reads an object header and checks that its low 16 bits equal 20293. Returns the position
     * where the object's data ends, which checkParcelEnd compares against once every field is
     * read.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readHeaderSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if ((65535 & header) != 20293) {
            throw new SafeParcelReader.ParseException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header))), parcel);
        }
        int end = size + dataPosition;
        // An end below the start means start plus size overflowed int. An end past dataSize means
        // the size claims more bytes than the parcel holds. Either way parsing stops with a
        // ParseException.
        if (end < dataPosition || end > parcel.dataSize()) {
            throw new SafeParcelReader.ParseException(a4_2.j("Size read is invalid start=", dataPosition, " end=", end), parcel);
        }
        return end;
    }

    /**
     * Fixed-width fields must state exactly the expected byte count. A boolean is stored as a
     * 4-byte int, so readBoolean also expects 4. A mismatch throws with the size in decimal and
     * hex, e.g. "Expected size 4 got 8 (0x8)".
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
            throw new SafeParcelReader.ParseException(TextBuilder.finish(builder, hexString, ")"), parcel);
        }
    }

    /**
     * Same check as checkParcelSize, but for a size the caller has already read.
     */
    public static void validateParcelSize(Parcel parcel, int size, int expectedSize) {
        if (size != expectedSize) {
            String hexString = Integer.toHexString(size);
            StringBuilder builder = new StringBuilder("Expected size ");
            builder.append(expectedSize);
            builder.append(" got ");
            builder.append(size);
            builder.append(" (0x");
            throw new SafeParcelReader.ParseException(TextBuilder.finish(builder, hexString, ")"), parcel);
        }
    }

    /**
     * Fails unless reading stopped exactly at the end returned by readObjectHeader.
     */
    public static void checkParcelEnd(Parcel parcel, int end) {
        int dataPosition = parcel.dataPosition();
        if (dataPosition != end) {
            throw new SafeParcelReader.ParseException(TextBuilder.concat("Overread allowed size end=", end), parcel);
        }
    }

    /**
     * A SecurityException while reading counts as an unset property and yields the default. A set
     * value that doesn't parse as a long, or falls outside minValue..maxValue (both inclusive),
     * throws IllegalStateException instead of falling back to the default.
     */
    public static final long getSystemLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        String property;
        try {
            property = System.getProperty(name);
        } catch (SecurityException ignored) {
            property = null;
        }
        if (property != null) {
            Long parsed = NumberParsing.toLongOrNull(property);
            if (parsed != null) {
                long longValue = parsed.longValue();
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
     * With mask 12 both bits are set, so the accepted range is 1..Integer.MAX_VALUE whatever
     * minValue and maxValue say. With mask 0 the given bounds apply. Either way the range stays
     * within int, so the cast back cannot truncate.
     */
    public static int getSystemIntProperty(String name, int defaultValue, int minValue, int maxValue, int defaultsMask) {
        // bits 4 and 8 of the mask select the default minimum and maximum
        return (int) getSystemLongProperty(name, defaultValue, (defaultsMask & 4) != 0 ? 1 : minValue,
                (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    /**
     * Upper-casing uses Turkish rules, so "i" becomes "İ" rather than "I".
     */
    public static final void setUpperCaseText(MaterialTextView textView, String text) {
        RuntimeChecks.checkParameterNotNull("view", textView);
        RuntimeChecks.checkParameterNotNull("text", text);
        String upperCase = text.toUpperCase(new Locale("tr", "TR"));
        RuntimeChecks.checkExpressionNotNull("this as java.lang.String).toUpperCase(locale)", upperCase);
        textView.setText(upperCase);
    }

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

    /**
     * Creates the table when SQLITE_MASTER has no row for it, including when that lookup itself
     * fails and is only logged. It then checks the table's columns against the required list and
     * the migration pairs.
     */
    public static void validateTable(DatabaseOpenHelper dbOpenHelper, SQLiteDatabase db, String tableName, String createTableSql, String requiredColumns, String[] columnMigrations) {
        Cursor cursor = null;
        boolean tableExists = false;
        try {
            DatabaseErrorLogger logger = dbOpenHelper.warnings;
            try {
                cursor = db.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{tableName}, (String) null, (String) null, (String) null);
                tableExists = cursor.moveToFirst();
            } catch (SQLiteException e) {
                logger.logValues(tableName, e, "Error querying for table");
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (!tableExists) {
                db.execSQL(createTableSql);
            }
            try {
                int index = 0;
                Set<String> set = new HashSet<>();
                // LIMIT 0 returns no rows but still reports the column names.
                Cursor rawQuery = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", (String[]) null);
                try {
                    Collections.addAll(set, rawQuery.getColumnNames());
                } finally {
                    rawQuery.close();
                }
                // Names are split on commas with no trimming, so "a, b" looks for " b". Each name
                // found is removed from the set, so only unlisted columns remain afterwards.
                for (String column : requiredColumns.split(",")) {
                    if (!set.remove(column)) {
                        throw new SQLiteException("Table " + tableName + " is missing required column: " + column);
                    }
                }
                if (columnMigrations != null) {
                    // pairs of column name and the statement that adds it
                    while (true) {
                        int length = columnMigrations.length;
                        if (index >= length) {
                            break;
                        }
                        // For each pair, the second entry runs only when the first is not already
                        // a column.
                        String column = columnMigrations[index];
                        if (!set.remove(column)) {
                            db.execSQL(columnMigrations[index + 1]);
                        }
                        index += 2;
                    }
                }
                // Leftover columns are logged as a warning, not treated as an error.
                if (!set.isEmpty()) {
                    logger.logValues(tableName, TextUtils.join(", ", set), "Table has extra columns. table, columns");
                }
            } catch (SQLiteException e) {
                // Any SQLiteException from the column checks is logged and rethrown, so a missing
                // required column fails the caller.
                dbOpenHelper.errors.logValue("Failed to verify columns on table that was just created", tableName);
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Read and write are first cleared for everyone and then granted to the owner, which leaves
     * the file readable and writable by its owner only. Each failed step is only logged, and the
     * method never throws for it.
     */
    public static void restrictDatabaseFilePermissions(DatabaseOpenHelper dbOpenHelper, SQLiteDatabase db) {
        File file = new File(db.getPath());
        boolean readableChanged = file.setReadable(false, false);
        DatabaseErrorLogger logger = dbOpenHelper.warnings;
        if (!readableChanged) {
            logger.log("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            logger.log("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            logger.log("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            logger.log("Failed to turn on database write permission for owner");
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Same resolution order as getThemeColorStateList, for a platform TypedArray; getDrawable
     * below does the same for drawables.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        int resourceId;
        ColorStateList colorStateList;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (colorStateList = ContextHelper.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(index);
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        int resourceId;
        Drawable drawable;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (drawable = ContextUtils.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Resolved through the current theme. The temporary array is recycled before returning, and
     * the default is kept when the theme has no value for the attribute.
     */
    public static int getDimensionPixelSize2(Context context, TypedArray typedArray, int index, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (typedArray.getValue(index, typedValue)) {
            // the value is a theme attribute reference
            if (typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                defaultValue = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
                obtainStyledAttributes.recycle();
                return defaultValue;
            }
        }
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    public static final NamedDescriptor createSerializer(String name, KSerializer serializer) {
        return new NamedDescriptor(name, new DescriptorProvider(serializer));
    }

    /**
     * With no strategy registered for the value's runtime class, SerializationErrors reports it
     * using the class's simple name, or its full string form when it has none.
     */
    public static final EncodingStrategy findPolymorphicSerializer(PolymorphicSerializerBase serializer, Encoder encoder, Object value) {
        RuntimeChecks.checkParameterNotNull("<this>", serializer);
        RuntimeChecks.checkParameterNotNull("encoder", encoder);
        RuntimeChecks.checkParameterNotNull("value", value);
        EncodingStrategy strategy = serializer.findStrategy(encoder, value);
        if (strategy == null) {
            ClassRef valueClass = ClassRefs.of(value.getClass());
            TypeRef baseClass = serializer.baseClass();
            RuntimeChecks.checkParameterNotNull("baseClass", baseClass);
            String simpleName = valueClass.simpleName();
            SerializationErrors.throwSubtypeNotRegistered(simpleName == null ? String.valueOf(valueClass) : simpleName, baseClass);
            throw null;
        }
        return strategy;
    }

    /**
     * Unwraps holders recursively until it reaches an object implementing ComponentMarker, then
     * casts it to type; a cast to an unrelated type throws ClassCastException. Anything that is
     * neither a marker nor a holder throws IllegalStateException.
     */
    public static Object getComponent(Class type, Object holder) {
        if (holder instanceof ComponentMarker) {
            return type.cast(holder);
        }
        if (!(holder instanceof ComponentHolder)) {
            throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
                    holder.getClass(), ComponentMarker.class, ComponentHolder.class));
        }
        return getComponent(type, ((ComponentHolder) holder).component());
    }

    /**
     * Parameters are scanned in name/value pairs for the first name equal to "charset", ignoring
     * case. A missing, malformed or unsupported charset name, or no content type at all, gives
     * CharsetDefaults.DEFAULT.
     */
    public static Charset charsetOf(ContentType contentType) {
        Charset charset = CharsetDefaults.DEFAULT;
        RuntimeChecks.checkParameterNotNull("defaultValue", charset);
        if (contentType != null) {
            // parameters are stored as name/value pairs
            String[] parameters = contentType.parameterNamesAndValues;
            // This is the last even index to check. With 4 entries it is 2, so the names at 0 and
            // 2 are compared; with no entries it is negative and the loop is skipped.
            int last = RuntimeChecks.progressionLastElement(0, parameters.length - 1, 2);
            String charsetName = null;
            if (last >= 0) {
                for (int index = 0; ; index += 2) {
                    if (TextMatching.equalsIgnoreCase(parameters[index], "charset")) {
                        charsetName = parameters[index + 1];
                        break;
                    }
                    if (index == last) {
                        break;
                    }
                }
            }
            if (charsetName != null) {
                try {
                    // Illegal and unsupported names both throw subclasses of
                    // IllegalArgumentException, so they fall through to the default.
                    charset = Charset.forName(charsetName);
                } catch (IllegalArgumentException ignored) {
                }
            }
            if (charset != null) {
                return charset;
            }
        }
        return CharsetDefaults.DEFAULT;
    }

    /**
     * shareState must be 0, 1 or 2: 1 sets the share menu extra to true, 2 sets it to false, and 0
     * removes it. Both colors are forced opaque by setting the alpha byte to 0xff. Any exception,
     * including the one for an invalid shareState, is caught and the URL is passed to m3_2.b
     * instead.
     */
    public static final void openCustomTab(int shareState, Context context, String url) {
        RuntimeChecks.checkParameterNotNull("context", context);
        RuntimeChecks.checkParameterNotNull("url", url);
        try {
            TabIntentBuilder builder = new TabIntentBuilder();
            Integer navigationBarColor = ColorHelper.getColor(context, R.color.bottom_nav_bg) | 0xff000000;
            Integer toolbarColor = 0xff000000 | ColorHelper.getColor(context, R.color.cards_card_background);
            if (shareState < 0 || shareState > 2) {
                throw new IllegalArgumentException("Invalid value for the shareState argument");
            }
            builder.shareState = shareState;
            Intent intent = builder.intent;
            if (shareState == 1) {
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            } else if (shareState == 2) {
                intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
            } else {
                intent.removeExtra("android.support.customtabs.extra.SHARE_MENU_ITEM");
            }
            builder.colorSchemeBundle = new SharedParams(toolbarColor, null, navigationBarColor, null).toBundle();
            l3_2 tabIntent = builder.build();
            Uri uri = Uri.parse(url);
            ((Intent) tabIntent.b).setData(uri);
            ActivityStarter.startActivity(context, (Intent) tabIntent.b, (Bundle) tabIntent.c);
        } catch (Exception e) {
            m3_2.b(context, url);
        }
    }

    /**
     * Falls back to the app's own package name when the resource cannot be found.
     */
    public static String getResourcePackageName2(Context context) {
        String packageName;
        try {
            Resources resources = context.getResources();
            packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    /**
     * The callback gets the element, its index as a double and the array. As soon as a result's
     * q() equals stopValue, the results gathered so far are returned. Otherwise a result is stored
     * at the same index when keepValue is null or equals q().
     */
    public static com.google.android.gms.internal.measurement.d_2 filterArray(com.google.android.gms.internal.measurement.d_2 array, SharedParams context, com.google.android.gms.internal.measurement.m_2 callback, Boolean stopValue, Boolean keepValue) {
        com.google.android.gms.internal.measurement.d_2 result = new com.google.android.gms.internal.measurement.d_2();
        Iterator iterator = array.v();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            if (array.z(index)) {
                com.google.android.gms.internal.measurement.n_2[] arguments = new com.google.android.gms.internal.measurement.n_2[3];
                arguments[0] = array.t(index);
                arguments[1] = new com.google.android.gms.internal.measurement.g_2(Double.valueOf(index));
                arguments[2] = array;
                com.google.android.gms.internal.measurement.n_2 value = callback.d(context, Arrays.asList(arguments));
                if (value.q().equals(stopValue)) {
                    return result;
                } else if (keepValue == null || value.q().equals(keepValue)) {
                    result.y(index, value);
                }
            }
        }
        return result;
    }

    /**
     * INVISIBLE keeps the view's space in the layout.
     */
    public static final void setVisibleOrInvisible(View view, boolean visible) {
        RuntimeChecks.checkParameterNotNull("<this>", view);
        if (visible) {
            ImageViewUtils.show(view);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    public static final void hideIf(View view, boolean hidden) {
        RuntimeChecks.checkParameterNotNull("<this>", view);
        if (hidden) {
            ImageViewUtils.hide(view);
        } else {
            ImageViewUtils.show(view);
        }
    }

    /**
     * Ids 1 and 6 hide the view first, but the trust pilot check below runs afterwards and can
     * show it again. With no trust pilot URL (null counts as empty) the view is hidden. With a URL
     * and a positive star rating it is shown, and with a zero or negative rating it is hidden.
     * With no rating at all it keeps whatever the id check left.
     */
    public static final void updateMerchantVisibility(View view, Merchant merchant) {
        RuntimeChecks.checkParameterNotNull("<this>", view);
        RuntimeChecks.checkParameterNotNull("merchant", merchant);
        boolean hasTrustPilot = true;
        if (merchant.getId() == null || merchant.getId().intValue() != 1) {
            if (merchant.getId() != null && merchant.getId().intValue() == 6) {
                ImageViewUtils.hide(view);
            }
        } else {
            ImageViewUtils.hide(view);
        }

        CharSequence trustPilotUrl = merchant.getTrustPilotUrl();
        if (trustPilotUrl == null) {
            trustPilotUrl = "";
        }
        if (trustPilotUrl.length() <= 0) {
            hasTrustPilot = false;
        }

        if (hasTrustPilot) {
            Number trustPilotStars = merchant.getTrustPilotStars();
            if (trustPilotStars != null) {
                if (trustPilotStars.floatValue() > 0.0f) {
                    ImageViewUtils.show(view);
                } else {
                    ImageViewUtils.hide(view);
                }
            }
        } else {
            ImageViewUtils.hide(view);
        }
    }

    public static String[] stringCache;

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
     * Takes one or two arguments: a callback, which must evaluate to h_2, and an optional initial
     * value, which must not evaluate to f_2. Without an initial value, the first element in
     * traversal order seeds the result, and an empty array throws. With fromStart false the walk
     * runs from the last index down to 0. Each call gets the accumulator, the element, the index
     * as a double and the array, and an f_2 result throws.
     */
    public static com.google.android.gms.internal.measurement.n_2 reduceArray(com.google.android.gms.internal.measurement.d_2 array, SharedParams context, ArrayList args, boolean fromStart) {
        ArgumentChecks.requireAtLeast("reduce", 1, args);
        ArgumentChecks.requireAtMost("reduce", 2, args);

        com.google.android.gms.internal.measurement.n_2 callbackValue = context.evaluate((com.google.android.gms.internal.measurement.n_2) args.get(0));
        if (callbackValue instanceof com.google.android.gms.internal.measurement.h_2) {
            com.google.android.gms.internal.measurement.n_2 accumulator = null;

            if (args.size() == 2) {
                accumulator = context.evaluate((com.google.android.gms.internal.measurement.n_2) args.get(1));
                if (accumulator instanceof com.google.android.gms.internal.measurement.f_2) {
                    throw new IllegalArgumentException("Failed to parse initial value");
                }
            } else if (array.s() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }

            com.google.android.gms.internal.measurement.h_2 callback = (com.google.android.gms.internal.measurement.h_2) callbackValue;
            final int length = array.s();
            int currentIndex = fromStart ? 0 : length - 1;
            int end = fromStart ? length - 1 : 0;
            int step = true == fromStart ? 1 : -1;

            if (accumulator == null) {
                accumulator = array.t(currentIndex);
                currentIndex += step;
            }

            // Loop through the array
            for (; (end - currentIndex) * step >= 0; currentIndex += step) {
                if (array.z(currentIndex)) {
                    accumulator = callback.d(context, Arrays.asList(accumulator, array.t(currentIndex), new com.google.android.gms.internal.measurement.g_2(Double.valueOf(currentIndex)), array));
                    if (accumulator instanceof com.google.android.gms.internal.measurement.f_2) {
                        throw new IllegalStateException("Reduce operation failed");
                    }
                }
            }
            return accumulator;
        }
        throw new IllegalArgumentException("Callback should be a method");
    }

    /**
     * Codes not listed, such as 1, 9, 11 and 12, give "unknown status code: " followed by the
     * number.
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
                return TextBuilder.concat("unknown status code: ", statusCode);
        }
    }

}
