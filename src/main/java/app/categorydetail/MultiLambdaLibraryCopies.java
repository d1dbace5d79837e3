package app.categorydetail;

// Library-only branches of MultiLambda (copies of library internals), moved here
// verbatim from the first commit. Nothing in the app reaches them; pom.xml leaves this file out of
// the compile.
final class MultiLambdaLibraryCopies {
    // MultiLambda.java, first-commit lines 71-94
    public static final MultiLambda CASE_6 = new MultiLambda(6);
    public static final MultiLambda CASE_7 = new MultiLambda(7);
    public static final MultiLambda CASE_8 = new MultiLambda(8);
    public static final MultiLambda CASE_9 = new MultiLambda(9);
    public static final MultiLambda CASE_10 = new MultiLambda(10);
    public static final MultiLambda CASE_11 = new MultiLambda(11);
    public static final MultiLambda CASE_12 = new MultiLambda(12);
    public static final MultiLambda CASE_13 = new MultiLambda(13);
    public static final MultiLambda CASE_14 = new MultiLambda(14);
    public static final MultiLambda CASE_15 = new MultiLambda(15);
    public static final MultiLambda CASE_16 = new MultiLambda(16);
    public static final MultiLambda CASE_17 = new MultiLambda(17);
    public static final MultiLambda CASE_18 = new MultiLambda(18);
    public static final MultiLambda CASE_19 = new MultiLambda(19);
    public static final MultiLambda CASE_20 = new MultiLambda(20);
    public static final MultiLambda CASE_21 = new MultiLambda(21);
    public static final MultiLambda CASE_22 = new MultiLambda(22);
    public static final MultiLambda CASE_23 = new MultiLambda(23);
    public static final MultiLambda CASE_24 = new MultiLambda(24);
    public static final MultiLambda CASE_25 = new MultiLambda(25);
    public static final MultiLambda CASE_26 = new MultiLambda(26);
    public static final MultiLambda CASE_27 = new MultiLambda(27);
    public static final MultiLambda CASE_28 = new MultiLambda(28);
    public static final MultiLambda CASE_29 = new MultiLambda(29);
    // MultiLambda.java, first-commit lines 96-150

    /**
     * Kind 9 builds a header line, for example ("Accept", "x") gives "Accept: x\n". Kind 13
     * URL-encodes key and value. Other kinds join them raw, so ("a", "b") gives "a=b". A null
     * value yields only the key, with no "=".
     */
    public final String formatEntry(Pair pair) {
        switch (this.kind) {
            case 9:
                Intrinsics.checkNotNullParameter("<name for destructuring parameter 0>", pair);
                return (String) pair.first + ": " + (String) pair.second + "\n";
            case 13: {
                Intrinsics.checkNotNullParameter("it", pair);
                String key = UrlCodec.encode((String) pair.first, true);
                Object value = pair.second;
                return value != null ? key + "=" + UrlCodec.encode(String.valueOf(value), true) : key;
            }
            default: {
                Intrinsics.checkNotNullParameter("it", pair);
                String key = (String) pair.first;
                Object value = pair.second;
                return value != null ? key + "=" + value : key;
            }
        }
    }

    /**
     * Kind 17 keys by the TypedKey name. Other kinds path-encode the string key.
     */
    public final KeyValue toPair(Map.Entry entry) {
        switch (this.kind) {
            case 17:
                Intrinsics.checkNotNullParameter("$this$$receiver", entry);
                return new KeyValue(((TypedKey) entry.getKey()).name, entry.getValue());
            default:
                Intrinsics.checkNotNullParameter("$this$$receiver", entry);
                return new KeyValue(PathCodec.encodeComponent((String) entry.getKey()), entry.getValue());
        }
    }

    /**
     * Discards the throwable. Kinds 21 and 22 still fail on null, while other kinds accept it.
     */
    public final void ignoreError(Throwable throwable) {
        switch (this.kind) {
            case 21:
                Intrinsics.checkNotNullParameter("it", throwable);
                return;
            case 22:
                Intrinsics.checkNotNullParameter("it", throwable);
                return;
            default:
                return;
        }
    }
    // MultiLambda.java, first-commit lines 199-309
            case 6: {
                // Adds one interceptor on the request phase and two on the same response phase,
                // with ResponseInterceptor added before the second PipelineInterceptor.
                PluginScope scope = (PluginScope) obj;
                Intrinsics.checkNotNullParameter("$this$install", scope);
                LogWriter logger = ClientLogging.LOGGER;
                AttributeKey requestPhase = RequestPhases.INTERCEPT;
                PipelineInterceptor requestInterceptor = new PipelineInterceptor(3, null);
                scope.requestPipeline.intercept(requestPhase, requestInterceptor);
                AttributeKey responsePhase = ResponsePhases.INTERCEPT;
                ResponseInterceptor responseInterceptor = new ResponseInterceptor(null);
                ResponsePipeline responsePipeline = scope.responsePipeline;
                responsePipeline.intercept(responsePhase, responseInterceptor);
                responsePipeline.intercept(responsePhase, new PipelineInterceptor(4, null));
                return unitResult;
            }
            case 7:
                Intrinsics.checkNotNullParameter("$this$null", (RequestBuilder) obj);
                return unitResult;
            case 8:
                Intrinsics.checkNotNullParameter("$this$null", obj);
                return unitResult;
            case 9:
                String formatEntry = formatEntry((Pair) obj);
                return formatEntry;
            case 10:
                Intrinsics.checkNotNullParameter("$this$null", (HttpURLConnection) obj);
                return unitResult;
            case 11:
                Intrinsics.checkNotNullParameter("it", (HttpsURLConnection) obj);
                return unitResult;
            case 12: {
                Wrapper wrapper = (Wrapper) obj;
                Intrinsics.checkNotNullParameter("it", wrapper);
                return wrapper.value.toString();
            }
            case 13:
                String formatEntry2 = formatEntry((Pair) obj);
                return formatEntry2;
            case 14:
                String formatEntry3 = formatEntry((Pair) obj);
                return formatEntry3;
            case 15:
                Intrinsics.checkNotNullParameter("$this$null", (ResponseBuilder) obj);
                return unitResult;
            case 16: {
                // Mutates the builder in place and returns Unit.
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter("$this$Json", jsonBuilder);
                jsonBuilder.a = true;
                jsonBuilder.d = true;
                jsonBuilder.k = true;
                jsonBuilder.e = true;
                jsonBuilder.f = false;
                jsonBuilder.i = false;
                return unitResult;
            }
            case 17:
                KeyValue pair = toPair((Map.Entry) obj);
                return pair;
            case 18:
                KeyValue pair2 = toPair((Map.Entry) obj);
                return pair2;
            case 19: {
                TypedKey key = (TypedKey) obj;
                Intrinsics.checkNotNullParameter("$this$$receiver", key);
                return key.name;
            }
            case 20: {
                String value = (String) obj;
                Intrinsics.checkNotNullParameter("$this$$receiver", value);
                return PathCodec.encodeComponent(value);
            }
            case 21:
                ignoreError((Throwable) obj);
                return null;
            case 22:
                ignoreError((Throwable) obj);
                return null;
            case 23:
                // Returns Boolean true only for a null argument.
                boolean isNull = (obj == null ? 1 : 0) != 0;
                return isNull;
            case 24:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter("line", it);
                String str = it;
                return str;
            case 25: {
                ContextElement element = (ContextElement) obj;
                // Kinds 25 and 26 narrow a context element to one type and return null for any
                // other type.
                return element instanceof Job ? (Job) element : null;
            }
            case 26: {
                ContextElement element = (ContextElement) obj;
                return element instanceof Deferred ? (Deferred) element : null;
            }
            case 27:
                // Identity: the argument is returned unchanged, including null.
                return obj;
            case 28:
                ignoreError((Throwable) obj);
                return null;
            default: {
                // Kind 29 and any higher kind land here and read the response body.
                Response response = (Response) obj;
                Intrinsics.checkNotNullParameter("it", response);
                return PathCodec.readBody(response);
            }
        }
}
