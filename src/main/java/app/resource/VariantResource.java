/*
 * Wraps one loaded object under a kind code and answers each interface query by switching on that
 * code: the class reported, the object handed back, a byte-size estimate and a release step. Byte
 * sizes come from BitmapUtils for bitmaps, from the array length for bytes, from the drawable's
 * pixel count for the animated kind, and are fixed at 1 for kind 0. Only the animated kind does
 * work on release. Because a, c and f cast data by kind, the kind must match the runtime type of
 * the stored object.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.bitmap.BitmapUtils;
import app.util.AppUtils;

import b4.e0_2;

// Wraps a loaded resource; kind 0 is any object, 1 a bitmap, 2 a byte array, anything else an animated drawable.
public class VariantResource implements e0_2 {

    /**
     * Never replaced after construction; its runtime type has to agree with kind for the casts
     * below.
     */
    public final Object data;
    public final int kind;

    /**
     * Stores both values with no check, so this is the only constructor that can make kind 1 or
     * the drawable kind.
     */
    public VariantResource(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * A byte[] argument picks this overload over the Object one because Java prefers the more
     * specific parameter type; a byte[] held in an Object-typed variable would get kind 0 instead.
     */
    public VariantResource(byte[] bytes) {
        kind = 2;
        AppUtils.checkNotNull(bytes);
        data = bytes;
    }

    /**
     * Kind 0 accepts any object, passing it to AppUtils.checkNotNull before storing it.
     */
    public VariantResource(Object anyKindResource) {
        kind = 0;
        AppUtils.checkNotNull(anyKindResource);
        data = anyKindResource;
    }

    // Resource class
    @Override
    public final Class e () {
        // Kind 0 reports data's runtime class, so it needs non-null data; every kind from 3 up
        // reports Drawable rather than the animated subclass.
        switch (kind) {
            case 0:
                return data.getClass();
            case 1:
                return Bitmap.class;
            case 2:
                return byte[].class;
            default:
                return Drawable.class;
        }
    }

    // Wrapped resource
    @Override
    public final Object a() {
        // Each cast only checks the type, so a kind that disagrees with data throws
        // ClassCastException here.
        Object o;
        switch (kind) {
            case 0:
                o = data;
                break;
            case 1:
                o = (Bitmap) data;
                break;
            case 2:
                o = (byte[]) data;
                break;
            default:
                o = (AnimatedImageDrawable) data;
                break;
        }
        return o;
    }

    // Size in bytes
    @Override
    public final int c () {
        int i;
        Object obj;

        switch (kind) {
            case 0:
                // Kind 0 reports a fixed size of 1 whatever data holds.
                return 1;
            case 1:
                obj = data;
                i = BitmapUtils.getBitmapByteSize((Bitmap) obj);
                break;
            case 2:
                obj = data;
                return ((byte[]) obj).length;
            default:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) data;
                // The config is set to ARGB_8888 right here, so the switch below falls to its
                // default and yields 4 bytes per pixel.
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                char[] chars = BitmapUtils.charBuffer;
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                    i = 1;
                } else {
                    i = 1;
                }
                // Bytes per pixel for the config
                switch (config) {
                    case ALPHA_8:
                        break;
                    case RGB_565:
                    case ARGB_4444:
                        i = 2;
                        break;
                    case RGBA_F16:
                        i = 8;
                        break;
                    default:
                        i = 4;
                }

                // Height times width times bytes per pixel, doubled; e.g. a 100 by 50 drawable
                // gives 100 * 50 * 4 * 2 = 40000.
                return ((drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth()) * i) * 2;

        }

        return i;
    }

    // Releases the resource
    @Override
    public final void f () {
        // Bitmap, byte and kind 0 resources return without releasing anything; only the drawable
        // kind stops its animation and clears its callbacks.
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) data;
                drawable.stop();
                drawable.clearAnimationCallbacks();
                return;
        }
    }
}
