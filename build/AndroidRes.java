/*
 * Turns a set of AARs and the app's res directory into compiled Android resources and class files
 * for a plain JVM build. Each AAR is unpacked under work/aar, and the classes in its jars are
 * copied into classes or testClasses. AARs that are also in aarMain have their res rewritten and
 * collected, along with their manifest package. Library res dirs, then the app's res, are compiled
 * by aapt2 into zips under work/flat and linked in one call that writes the APK and R.java. A
 * Robolectric properties file pointing at the manifest, APK and assets is then written to
 * testClasses. Every setting comes from the key=value map a, which main fills before anything
 * reads it.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin in generate-sources:
 * unpacks AARs, puts their classes on the class path (target/classes, or target/test-classes
 * for test-only AARs), compiles all resources with aapt2, links them into an APK, generates R.java
 * for the app and each library, and writes Robolectric's test_config.properties.
 * Usage: java AndroidRes.java key=value...
 */
public class AndroidRes {
    /**
     * Filled once in main from the command line; a repeated key keeps its last value.
     */
    static Map<String, String> a = new HashMap<>();
    /**
     * Used for required keys, which throw when absent; optional keys use getOrDefault with a
     * default instead.
     */
    static String arg(String k) { String v = a.get(k); if (v == null) throw new IllegalArgumentException("missing " + k); return v; }

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so "k=a=b" stores "a=b" under k; an argument with no '=' makes
        // substring throw.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path work = Paths.get(arg("work")), classes = Paths.get(arg("classes")), testClasses = Paths.get(arg("testClasses"));
        Path aarMain = Paths.get(arg("aarMain")), aarAll = Paths.get(arg("aarAll"));
        String aapt2 = a.getOrDefault("aapt2", "aapt2");
        // An AAR counts as main only if a file of the same name sits in the aarMain directory.
        Set<String> mainNames = list(aarMain).stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> libRes = new ArrayList<>();
        List<String> pkgs = new ArrayList<>();
        for (Path aar : list(aarAll)) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("aar").resolve(name);
            unzip(aar, dir);
            // Non-main AARs only feed testClasses; the continue below skips their resources and
            // packages.
            boolean main = mainNames.contains(aar.getFileName().toString());
            Path out = main ? classes : testClasses;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) jars.addAll(list(dir.resolve("libs")));
            for (Path j : jars) unzipClasses(j, out);
            if (!main) continue;
            Path res = dir.resolve("res");
            // Only non-empty res dirs are rewritten for aapt2 and linked as library overlays.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) { demacro(res); dropFrameworkIcon(res); libRes.add(res); }
            Path rtxt = dir.resolve("R.txt");
            // An AAR with a non-empty R.txt adds its manifest package, so link also writes an
            // R.java for that package.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) pkgs.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        // aapt2 compile (one flat zip per res dir), then link
        Path flat = work.resolve("flat"); Files.createDirectories(flat);
        // Defaults are min SDK 23 and target SDK 35 unless minSdk or targetSdk is given.
        List<String> link = new ArrayList<>(List.of(aapt2, "link", "-o", arg("apk"), "-I", arg("androidJar"),
                "--manifest", arg("manifest"), "--auto-add-overlay", "--java", arg("gen"),
                "--min-sdk-version", a.getOrDefault("minSdk", "23"), "--target-sdk-version", a.getOrDefault("targetSdk", "35")));
        // Packages are joined by colons; for example, a.b and c.d give "a.b:c.d".
        if (!pkgs.isEmpty()) { link.add("--extra-packages"); link.add(String.join(":", pkgs)); }
        for (Path res : libRes) {
            // The zip is named after the unpacked AAR directory; for example, aar/foo/res compiles
            // to flat/foo.zip.
            Path z = flat.resolve(res.getParent().getFileName() + ".zip");
            // Library dirs are compiled in the sorted order that list gave, and their -R arguments
            // follow the same order.
            run(aapt2, "compile", "--dir", res.toString(), "-o", z.toString());
            link.add("-R"); link.add(z.toString());
        }
        Path appZ = flat.resolve("app.zip");
        run(aapt2, "compile", "--dir", arg("res"), "-o", appZ.toString());
        // The app's zip is passed as a plain input, not with -R, and comes after every library
        // overlay.
        link.add(appZ.toString());
        // The link call writes R.java files under this directory, so it is created first.
        Files.createDirectories(Paths.get(arg("gen")));
        run(link.toArray(new String[0]));
        // Robolectric binary resources: com/android/tools/test_config.properties on the test class path
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Defaults to work/assets and is created so the path exists even when there are no assets.
        Path assets = Paths.get(a.getOrDefault("assets", work.resolve("assets").toString())); Files.createDirectories(assets);
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", Paths.get(arg("manifest")).toAbsolutePath().toString());
        p.setProperty("android_resource_apk", Paths.get(arg("apk")).toAbsolutePath().toString());
        p.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
        // Taken from the app's own manifest, not from any library package.
        p.setProperty("android_custom_package", manifestPackage(Paths.get(arg("manifest"))));
        try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, null); }
        // The +1 counts the app's package along with the extra library packages.
        System.out.println("AndroidRes: " + libRes.size() + " library res dirs, R for " + (pkgs.size() + 1) + " packages -> " + arg("apk"));
    }

    static List<Path> list(Path d) throws IOException {
        // A missing or non-directory path gives an empty list instead of an error.
        if (!Files.isDirectory(d)) return List.of();
        // Sorting fixes the processing order, which decides the overlay order given to link.
        try (Stream<Path> s = Files.list(d)) { return s.sorted().collect(Collectors.toList()); }
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path t = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path falls outside dest, for example "../x", are
                // skipped.
                if (!t.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipClasses(Path jar, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Jar manifests, module descriptors and multi-release variants are not copied, so
                // only base-path entries reach dest.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
                Path t = dest.resolve(n).normalize();
                if (!t.startsWith(dest)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // The first package="..." in the raw text wins, with no XML parsing; a manifest without
        // one throws.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** Debian's aapt2 (2.19) predates <macro>: inline every @macro/x and drop the definitions. */
    static void demacro(Path res) throws IOException {
        // DOTALL lets a body span lines, and the lazy match ends at the first </macro>; trailing
        // whitespace goes with the definition.
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
        Map<String, String> macros = new HashMap<>();
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) { xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // Definitions from all files are gathered before any rewrite, so a use can refer to
        // another file's macro; with duplicate names, the one read last wins.
        for (Path x : xml) { Matcher m = def.matcher(Files.readString(x)); while (m.find()) macros.put(m.group(1), m.group(2).trim()); }
        // With no definitions, no file is rewritten.
        if (macros.isEmpty()) return;
        Pattern use = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path x : xml) {
            String s = Files.readString(x);
            // Definitions are removed first, then uses are replaced; quoteReplacement keeps $ and
            // \ in a body literal. For example, a macro m with body @string/x turns "@macro/m"
            // into "@string/x".
            String t = use.matcher(def.matcher(s).replaceAll("")).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
            if (!t.equals(s)) Files.writeString(x, t);
        }
    }

    /** Debian's aapt2 crashes on a reference to @android:drawable/sym_def_app_icon (core-splashscreen's default icon): drop that item. */
    static void dropFrameworkIcon(Path res) throws IOException {
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) { xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path x : xml) {
            // Only this exact one-line item form is matched; spacing variants stay as they are.
            String s = Files.readString(x), t = s.replaceAll("<item name=\"[^\"]+\">@android:drawable/sym_def_app_icon</item>", "");
            if (!t.equals(s)) Files.writeString(x, t);
        }
    }

    static void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All merged output is read before waitFor, so a full pipe cannot stall the child.
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        // Lines containing "Unknown chunk type" are hidden, while the rest are printed.
        String shown = out.lines().filter(l -> !l.contains("Unknown chunk type")).collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.out.println(shown);
        // The command text in the message is cut to 300 characters.
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())));
    }
}
