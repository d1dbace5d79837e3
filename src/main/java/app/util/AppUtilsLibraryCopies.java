// Library members that stood inside AppUtils (kotlinx.serialization and kotlinx.coroutines internals,
// Firebase measurement helpers, OkHttp's charset lookup, Glide's request-manager lookup inlined in loadImage,
// Hilt's EntryPoints.get, the custom-tabs builder inlined in openCustomTab), kept unchanged; the real
// libraries hold them and AppUtils now calls those. Left out of the compile (pom.xml, permanent list).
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

/**
 * Holds only static methods and no fields, so calls share no state here; being abstract, the class
 * itself is never instantiated.
 */
abstract class AppUtilsLibraryCopies {


    /**
     * Writes value into output through serializer. It picks a composer from the format's
     * prettyPrint setting, wraps it in an encoder together with a fresh encoder array, and hands
     * the actual encoding to that encoder. format and serializer must be non-null; value is not
     * checked here and may be null.
     */
    public static final void encodeWithSerializer(JsonFormat format, JsonOutput output, KSerializer serializer, Object value) {
        RuntimeChecks.checkParameterNotNull("<this>", format);
        RuntimeChecks.checkParameterNotNull("serializer", serializer);
        // Every slot starts null; the length follows the count of entries EnumValues.values(4)
        // returns.
        ModeEncoder[] encoders = new ModeEncoder[EnumValues.values(4).length];
        // With prettyPrint on, a PrettyComposer writes to output; otherwise a plain Composer
        // writes to the same output.
        Composer composer = format.configuration.prettyPrint ? new PrettyComposer(output, format) : new Composer(output);
        FetchRelatedGamesContinuation encoder = new FetchRelatedGamesContinuation(composer, format, 1, encoders);
        encoder.encode(serializer, value);
    }


    /**
     * Gives exception to each handler in ExceptionHandlers.ALL in list order, then reports it to
     * the current thread's uncaught-exception handler. A handler that throws
     * ExceptionSuccessfullyProcessed ends everything at once. Any other failure of a handler is
     * reported on its own and the loop goes on to the next handler.
     */
    public static final void handleCoroutineException(CallContext callContext, Throwable exception) {
        for (ExceptionHandler handler : (List<ExceptionHandler>) ExceptionHandlers.ALL) {
            try {
                handler.handleException(callContext, exception);
            } catch (Throwable handlerException) {
                // No later handler and no uncaught-exception handler sees the exception once a
                // handler signals it this way.
                if (handlerException instanceof ExceptionSuccessfullyProcessed) {
                    return;
                }
                Throwable reported;
                // A handler that rethrows the same exception has it reported as is. Any other
                // throwable is wrapped in a RuntimeException whose cause is the handler's failure,
                // and the original exception is passed along with it to d_2.c.
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    com.bumptech.glide.d_2.c(reported, exception);
                }
                Thread currentThread = Thread.currentThread();
                // Reporting here does not leave the loop, so one failing handler does not keep the
                // remaining handlers from running.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            // A failure of this call is swallowed, so the report below still happens.
            com.bumptech.glide.d_2.c(exception, new DiagnosticCoroutineContextException(callContext));
        } catch (Throwable ignored) {
        }
        Thread currentThread = Thread.currentThread();
        // Reached whenever no handler threw ExceptionSuccessfullyProcessed, including when every
        // handler returned normally.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }


    /**
     * Makes sure tableName exists and has the expected columns. It looks the name up in
     * SQLITE_MASTER, runs createTableSql if no row matched, and then compares the table's columns
     * with the comma-separated requiredColumns and the pairs in columnMigrations. Any throwable
     * raised along the way goes through rethrow.
     */
    public static void validateTable(DatabaseOpenHelper dbOpenHelper, SQLiteDatabase db, String tableName, String createTableSql, String requiredColumns, String[] columnMigrations) {
        Cursor cursor = null;
        boolean tableExists = false;
        try {
            DatabaseErrorLogger logger = dbOpenHelper.warnings;
            try {
                // A failed lookup is only logged. tableExists then stays false, so the create
                // statement below still runs.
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
                // LIMIT 0 returns no rows but still yields the table's column names.
                Cursor rawQuery = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", (String[]) null);
                try {
                    Collections.addAll(set, rawQuery.getColumnNames());
                } finally {
                    rawQuery.close();
                }
                // split(",") keeps spaces, so each name must match a column exactly. Each match is
                // removed from the set, and the first missing one throws, which the catch below
                // logs and passes on. Example: for "id,name" with columns id, name and extra, only
                // extra is left.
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
                        // The array must hold whole pairs, because index + 1 is read for each
                        // name. For example, {"b", "ALTER TABLE t ADD COLUMN b"} runs the
                        // statement only when the table has no column b.
                        String column = columnMigrations[index];
                        // Columns already present are removed so they are not reported as extra. A
                        // column added by the statement was never in the set.
                        if (!set.remove(column)) {
                            db.execSQL(columnMigrations[index + 1]);
                        }
                        index += 2;
                    }
                }
                // Whatever remains exists in the table but is named neither as required nor in the
                // migrations. It is only logged, never dropped.
                if (!set.isEmpty()) {
                    logger.logValues(tableName, TextUtils.join(", ", set), "Table has extra columns. table, columns");
                }
            } catch (SQLiteException e) {
                // Any SQLite failure during the column check, including the missing-column
                // exception thrown above, is logged with the table name and then rethrown.
                dbOpenHelper.errors.logValue("Failed to verify columns on table that was just created", tableName);
                throw e;
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, is handed to rethrow. The method ends by throwing
            // what rethrow returns.
            throw rethrow(throwable);
        }
    }


    /**
     * Leaves the database file readable and writable by its owner only. The order matters: the
     * first two calls take read and write away from everyone, including the owner, and the last
     * two give them back to the owner alone. A failing step is only logged as a warning and never
     * stops the method or throws.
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

    /**
     * Pairs name with serializer, wrapped in a DescriptorProvider. Nothing is checked or looked up
     * at this point.
     */
    public static final NamedDescriptor createSerializer(String name, KSerializer serializer) {
        return new NamedDescriptor(name, new DescriptorProvider(serializer));
    }


    /**
     * Returns the strategy serializer finds for value under encoder. If none is found, it raises
     * the subtype-not-registered error, naming the value's class and the base class.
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
            // When simpleName is null, the class ref's String.valueOf form names the class in the
            // error instead.
            String simpleName = valueClass.simpleName();
            SerializationErrors.throwSubtypeNotRegistered(simpleName == null ? String.valueOf(valueClass) : simpleName, baseClass);
            // Ends this branch, so a null strategy is never returned: if the call above returns
            // instead of throwing, a NullPointerException is thrown here.
            throw null;
        }
        return strategy;
    }


    /**
     * Returns the charset named by the content type's charset parameter. It falls back to
     * CharsetDefaults.DEFAULT when contentType is null, when no such parameter exists, or when the
     * name is not usable.
     */
    public static Charset charsetOf(ContentType contentType) {
        Charset charset = CharsetDefaults.DEFAULT;
        RuntimeChecks.checkParameterNotNull("defaultValue", charset);
        if (contentType != null) {
            // parameters are stored as name/value pairs
            String[] parameters = contentType.parameterNamesAndValues;
            // The loop visits the even indexes 0, 2, … and stops once index equals last. Each pass
            // reads a parameter name at index and its value at index + 1, with names compared
            // ignoring case.
            int last = RuntimeChecks.progressionLastElement(0, parameters.length - 1, 2);
            String charsetName = null;
            if (last >= 0) {
                for (int index = 0; ; index += 2) {
                    if (TextMatching.equalsIgnoreCase(parameters[index], "charset")) {
                        // The first charset parameter wins; later ones are not looked at.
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
                    // An unknown or malformed name makes forName throw an IllegalArgumentException
                    // subtype. That leaves charset at the default.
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
     * Builds a new array from array. It calls callback once per index the iterator yields where
     * array.z holds, passing the element, the index as a g_2, and the array itself. It stops at
     * the first result whose q() equals stopValue, and keeps the other results that keepValue
     * allows.
     */
    public static com.google.android.gms.internal.measurement.d_2 filterArray(com.google.android.gms.internal.measurement.d_2 array, SharedParams context, com.google.android.gms.internal.measurement.m_2 callback, Boolean stopValue, Boolean keepValue) {
        com.google.android.gms.internal.measurement.d_2 result = new com.google.android.gms.internal.measurement.d_2();
        Iterator iterator = array.v();
        while (iterator.hasNext()) {
            // Results keep their place: each kept value is stored in result under the index it
            // came from, so skipped indexes leave gaps.
            int index = (Integer) iterator.next();
            if (array.z(index)) {
                com.google.android.gms.internal.measurement.n_2[] arguments = new com.google.android.gms.internal.measurement.n_2[3];
                arguments[0] = array.t(index);
                arguments[1] = new com.google.android.gms.internal.measurement.g_2(Double.valueOf(index));
                arguments[2] = array;
                com.google.android.gms.internal.measurement.n_2 value = callback.d(context, Arrays.asList(arguments));
                // A match returns what was collected before this index. This result and all later
                // indexes are dropped.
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
     * Folds array with a callback, front to back when fromStart is true and back to front
     * otherwise. args holds the callback and an optional initial value, each evaluated through
     * context. Having one or two args, a callback of type h_2, and a usable initial value are all
     * checked before any element is visited.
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

            // With no initial value, the first element in the chosen direction becomes the
            // accumulator without a callback. Example: for length 3 and fromStart true, the
            // accumulator is element 0 and the loop visits 1 and 2. For fromStart false, it is
            // element 2, and the loop visits 1 and then 0, since (0 - 1) * -1 = 1 still passes
            // while (0 - (-1)) * -1 = -1 stops.
            if (accumulator == null) {
                accumulator = array.t(currentIndex);
                currentIndex += step;
            }

            // Loop through the array
            for (; (end - currentIndex) * step >= 0; currentIndex += step) {
                // Indexes where array.z is false are skipped. The callback gets the accumulator,
                // the element, the index as a g_2 and the array, in that order, and an f_2 result
                // aborts the fold.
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
     * Loads imageUrl into imageView. It first picks a requestManager tied to the narrowest owner
     * found for the view: the fragment holding it, else its d0_2 activity, else the application
     * context. It then builds one request with a UrlSignature of the same URL,
     * CacheStrategy.DEFAULT, a ScaleTransformation, and a PlaceholderListener carrying
     * placeHolder.
     */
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
        // Off the main thread, no view or fragment lookup is done, and the application context is
        // used.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.c(imageView.getContext().getApplicationContext());
        } else {
            if (imageView.getContext() == null) {
                throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
            }
            Activity activity = com.bumptech.glide.manager.m_2.a(imageView.getContext());
            if (activity == null) {
                // When no Activity is found for the view's context, the application context is
                // used as well.
                requestManager = retriever.c(imageView.getContext().getApplicationContext());
            } else if (activity instanceof d0_2) {
                d0_2 fragmentActivity = (d0_2) activity;
                IndexedMap viewToFragment = retriever.c;
                // viewToFragment belongs to retriever and is reused across calls. It is cleared
                // before being filled for this activity and again after the walk, so no views are
                // kept once the call ends.
                viewToFragment.clear();
                com.bumptech.glide.manager.m_2.b(fragmentActivity.n().c.i(), viewToFragment);
                View content = fragmentActivity.findViewById(android.R.id.content);
                a0_2 fragment = null;
                // walk up from the view to find the fragment that holds it
                for (; !current.equals(content); current = (View) current.getParent()) {
                    // The walk stops at the content view, at the first view that maps to a
                    // fragment, or when a parent is not a View. Because it goes upward from
                    // imageView, the fragment found is the innermost one holding the view.
                    fragment = (a0_2) viewToFragment.getOrDefault(current, null);
                    if (fragment != null || !(current.getParent() instanceof View)) {
                        break;
                    }
                }
                viewToFragment.clear();
                if (fragment != null) {
                    // fragment.m() is the context used below, so a null one stops the load with
                    // this exception.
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
                    // When no fragment holds the view, the activity's own manager is used.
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
     * Resolves a component through any number of holders. A ComponentMarker is cast to type with
     * Class.cast, which throws ClassCastException on a mismatch. A ComponentHolder is unwrapped
     * with component() and checked again. Anything else throws IllegalStateException. A null
     * holder fails with NullPointerException at holder.getClass() while building that message.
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
     * Opens url in a custom tab colored from two app colors. shareState must be 0, 1 or 2. Any
     * Exception thrown in the try block, including the range check's, is caught, and url is then
     * handed to m3_2.b instead, so nothing propagates to the caller.
     */
    public static final void openCustomTab(int shareState, Context context, String url) {
        RuntimeChecks.checkParameterNotNull("context", context);
        RuntimeChecks.checkParameterNotNull("url", url);
        try {
            TabIntentBuilder builder = new TabIntentBuilder();
            // OR-ing with 0xff000000 sets the alpha byte to full, so a color read as 0x00336699
            // becomes 0xff336699.
            Integer navigationBarColor = ColorHelper.getColor(context, R.color.bottom_nav_bg) | 0xff000000;
            Integer toolbarColor = 0xff000000 | ColorHelper.getColor(context, R.color.cards_card_background);
            // An out-of-range value throws here, but the catch below takes it, so the fallback
            // call runs and no error reaches the caller.
            if (shareState < 0 || shareState > 2) {
                throw new IllegalArgumentException("Invalid value for the shareState argument");
            }
            builder.shareState = shareState;
            Intent intent = builder.intent;
            // 1 puts the share-menu extra as true and 2 as false. 0 removes the extra, leaving the
            // choice to the receiving app.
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
            // Runs for any Exception raised above, with the same context and url as the tab would
            // have used.
            m3_2.b(context, url);
        }
    }
}
