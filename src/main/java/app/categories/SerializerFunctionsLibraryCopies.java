/*
 * Holds shared instances told apart by a kind number, plus a dispatcher that treats its two
 * arguments by that kind: joining elements into a comma list, combining context-like values,
 * counting, passing an accumulator through unchanged, or building a serializer from a class and
 * its type arguments. The kind picks the dispatcher's branch, and inside the helper methods it
 * calls, it also picks which variant runs.
 */
package app.categories;

// Library-only branches of SerializerFunctions (copies of library internals), moved here
// verbatim from the first commit. Nothing in the app reaches them; pom.xml leaves this file out of
// the compile.
final class SerializerFunctionsLibraryCopies {
    // SerializerFunctions.java, first-commit lines 26-36
    public static final SerializerFunctions JOIN_CONTEXT_ELEMENTS = new SerializerFunctions(5);
    public static final SerializerFunctions PLUS_CONTEXT = new SerializerFunctions(6);
    public static final SerializerFunctions COMBINE_CONTEXT_ELEMENT = new SerializerFunctions(7);
    public static final SerializerFunctions KEEP_BOOLEAN = new SerializerFunctions(8);
    public static final SerializerFunctions ARE_EQUAL = new SerializerFunctions(9);
    public static final SerializerFunctions COUNT_ELEMENTS = new SerializerFunctions(10);
    public static final SerializerFunctions KEEP_ACCUMULATOR = new SerializerFunctions(11);
    public static final SerializerFunctions RETURN_NULL = new SerializerFunctions(12);
    public static final SerializerFunctions KEEP_STATE = new SerializerFunctions(13);
    public static final SerializerFunctions SERIALIZER = new SerializerFunctions(14);
    public static final SerializerFunctions NULLABLE_SERIALIZER = new SerializerFunctions(15);
    // SerializerFunctions.java, first-commit lines 39-99
    public final KSerializer<?> createSerializer(cf.b_2 clazz, List types) {
        // Both branches build the argument serializers from types in the same way. Kind 14 returns
        // the result of s5.d_2.s as it is, while the other kind passes it to e6.i_2.B unless it is
        // null.
        switch (this.kind) {
            case 14: {
                bd.a_2.s("clazz", clazz);
                bd.a_2.s("types", types);
                ArrayList serializers = s5.d_2.A(vf.b_2.a, types, true);
                bd.a_2.p(serializers);
                return s5.d_2.s(clazz, types, serializers);
            }
            default: {
                bd.a_2.s("clazz", clazz);
                bd.a_2.s("types", types);
                ArrayList serializers = s5.d_2.A(vf.b_2.a, types, true);
                bd.a_2.p(serializers);
                KSerializer serializer = s5.d_2.s(clazz, types, serializers);
                if (serializer != null) {
                    return e6.i_2.B(serializer);
                }
                return null;
            }
        }
    }

    public final pe.i_2 combineContext(pe.g_2 element, pe.i_2 acc) {
        pe.i_2 combined = element;
        switch (this.kind) {
            case 6: {
                bd.a_2.s("acc", acc);
                bd.a_2.s("element", element);
                // The element's key is removed from acc first. If nothing remains (the shared
                // pe.j_2.a), the element alone is the result.
                pe.i_2 removed = acc.v(element.getKey());
                pe.j_2 empty = pe.j_2.a;
                if (removed != empty) {
                    a6.g_2 interceptorKey = a6.g_2.z;
                    // When what remains holds an entry under a6.g_2.z, that entry is pulled out
                    // and put at the front: remains {X, I} give (I, (element, X)) and remains {I}
                    // give (I, element). Without such an entry the result is (element, remains).
                    pe.f_2 interceptor = (pe.f_2) removed.N(interceptorKey);
                    if (interceptor == null) {
                        combined = new pe.d_2(element, removed);
                    } else {
                        pe.i_2 left = removed.v(interceptorKey);
                        combined = left == empty ? new pe.d_2(interceptor, element) : new pe.d_2(interceptor, new pe.d_2(element, left));
                    }
                }
                return combined;
            }
            // Kind 7 skips the merging above and hands the element to acc.w.
            default:
                return acc.w(element);
        }
    }

    // SerializerFunctions.java, first-commit lines 162-215
            case 5: {
                String acc = (String) first;
                pe.g_2 element = (pe.g_2) second;
                bd.a_2.s("acc", acc);
                bd.a_2.s("element", element);
                // Joins with a comma: an empty acc gives just the element's text, otherwise "A"
                // and B give "A, B".
                if (acc.length() != 0) {
                    accIsEmpty = false;
                }
                return accIsEmpty ? element.toString() : acc + ", " + element;
            }
            case 6: {
                pe.i_2 acc = (pe.i_2) first;
                return combineContext((pe.g_2) second, acc);
            }
            case 7: {
                pe.i_2 acc = (pe.i_2) first;
                return combineContext((pe.g_2) second, acc);
            }
            /**
             * Kinds 8, 11 and 13 ignore the element and return the first argument unchanged, so a
             * fold with them keeps its starting value.
             */
            case 8: {
                boolean value = (Boolean) first;
                pe.g_2 element = (pe.g_2) second;
                return Boolean.valueOf(value);
            }
            case 9:
                return Boolean.valueOf(bd.a_2.f(first, second));
            /**
             * Adds one per element, so folding three elements from 0 ends at 3.
             */
            case 10: {
                int count = ((Number) first).intValue();
                pe.g_2 element = (pe.g_2) second;
                return Integer.valueOf(count + 1);
            }
            case 11: {
                pe.g_2 element = (pe.g_2) second;
                return first;
            }
            /**
             * Kind 12 gives null whatever the arguments.
             */
            case 12: {
                a3.a_2.t(first);
                pe.g_2 element = (pe.g_2) second;
                return null;
            }
            case 13: {
                z_2 state = (z_2) first;
                pe.g_2 element = (pe.g_2) second;
                return state;
            }
            /**
             * Kinds 14 and 15 both land in createSerializer, which splits them again by kind.
             */
            case 14:
                return createSerializer((cf.b_2) first, (List) second);
            default:
                return createSerializer((cf.b_2) first, (List) second);
}
