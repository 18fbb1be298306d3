/*
 * AndroidPrep - the "Android part" of the Maven build (no Gradle, no Android SDK).
 *
 * Run by exec-maven-plugin in generate-sources as a single-file Java program:
 *     java scripts/AndroidPrep.java key=value ...
 * It needs nothing but a JDK (11+) and Debian's `aapt` + `android-framework-res`.
 *
 * What it does, in order:
 *  1. AAR classes: for every AAR in aars=DIR (main) and testAars=DIR (test), extract classes.jar and
 *     libs/*.jar into classes=DIR / testClasses=DIR (i.e. target/classes, target/test-classes), so
 *     kotlinc, javac and surefire see them. While copying, class files that still reference the old
 *     support library (android.support.*) are re-pointed to AndroidX ("mini jetifier", table JETIFY).
 *  2. AAR resources: copy each AAR's res/ to out/res/NNN-name, filtered so that aapt 1 (API 29
 *     framework) accepts it (see ResFilter below), and collect each AAR's manifest package.
 *  3. aapt package: app res first, then library res in priority order (order of the artifactItems
 *     of type aar in pom.xml = consumers before dependencies), --auto-add-overlay; writes the binary
 *     resource APK (out/resources.ap_) and all symbols (out/R.txt).
 *  4. R.java for the app package (all symbols) and for every library package that has resources
 *     (minus excludeR=...). rMode=symbols (default): a library's R holds the symbols of its own R.txt,
 *     as AGP does; rMode=extra-packages: aapt --extra-packages (full copy of the app R per package).
 *  5. Writes com/android/tools/test_config.properties into testClasses for Robolectric.
 *  0. (sources=DIR sourcesOut=DIR excludes=FILE) copies the sources that compile into sourcesOut: every
 *     file of sources except the paths listed in excludes (one path per line, relative to basedir).
 * A summary of everything it had to change is written to out/prep-report.txt.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state is static: opt holds the parsed arguments, report collects summary lines, and R_REFS
 * is filled while classes are extracted in step 1 and read again in step 4. Extraction must
 * therefore run before the R field check, or every library reference would go unchecked.
 */
public class AndroidPrep {
    /**
     * Matched against DOM namespace URIs: android: attributes in layouts are recognised by this
     * URI, not by their prefix.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * aapt:attr elements are found by this namespace URI, so files that bind a different prefix to
     * it are handled too.
     */
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    /** Old support-library names still used by some ancient AARs -> AndroidX (prefix match on internal names). */
    static final String[][] JETIFY = {
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    /**
     * Keys are the text before the first '=' of each argument, so "a=b=c" gives key "a" and value
     * "b=c"; a repeated key keeps its last value.
     */
    static Map<String, String> opt = new LinkedHashMap<>();

    /** Sources that stay out of the build for now are listed in excludes; all others are copied to out. */
    static void copySources(Path base, Path src, Path out, Path excludes) throws IOException {
        // Entries are compared as given after trimming; blank lines and lines beginning with '#'
        // are ignored.
        Set<String> skip = new HashSet<>();
        for (String l : Files.readAllLines(excludes)) if (!l.isBlank() && !l.startsWith("#")) skip.add(l.trim());
        // The whole output tree is emptied first, so files deleted from sources or newly excluded
        // do not linger from an earlier run, and each copy below finds no existing target.
        deleteTree(out);
        int n = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // The lookup key is the path relative to basedir with forward slashes, so an
                // excludes entry must read like "src/main/java/a/B.kt", not be relative to the
                // sources folder.
                if (skip.contains(base.relativize(f).toString().replace('\\', '/'))) continue;
                // The copy keeps the layout below the sources folder, e.g. sources/a/B.kt becomes
                // sourcesOut/a/B.kt.
                Path to = out.resolve(src.relativize(f).toString());
                Files.createDirectories(to.getParent());
                // COPY_ATTRIBUTES keeps timestamps of the originals on the copies.
                Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
                n++;
            }
        }
        // The left-out count is the number of distinct excludes entries, not how many of them
        // matched a file.
        report.add("sources: " + n + " files compiled, " + skip.size() + " left out (" + base.relativize(excludes) + ")");
    }
    /**
     * Filled by every step in order; main inserts the headline at index 0 just before writing
     * prep-report.txt.
     */
    static final List<String> report = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // An argument without '=' aborts the run before any file is touched.
            int i = a.indexOf('=');
            if (i < 0) throw new IllegalArgumentException("expected key=value, got " + a);
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        // Every relative path option below is resolved against basedir, which defaults to the
        // working directory.
        Path base = Paths.get(opt.getOrDefault("basedir", ".")).toAbsolutePath();
        // req ends the program via fail when the key is absent, so the required options are
        // checked in this order.
        Path out = base.resolve(req("out"));
        Path classes = base.resolve(req("classes"));
        Path testClasses = base.resolve(req("testClasses"));
        Path aarDir = base.resolve(req("aars"));
        Path rOut = base.resolve(req("rOut"));
        Path manifest = base.resolve(req("manifest"));
        Path appRes = base.resolve(req("res"));
        Path assets = base.resolve(opt.getOrDefault("assets", "src/main/assets"));
        String appPackage = req("package");
        String aapt = opt.getOrDefault("aapt", "aapt");
        // The framework path is used as given, not resolved against basedir.
        Path framework = Paths.get(opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk"));
        // Resource folders qualified -vNN with NN above this value are skipped by ResFilter; e.g.
        // values-v30 is dropped with the default of 29.
        int maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "29"));
        // Package names may be separated by commas, colons or whitespace; an empty option yields
        // an empty set because split drops empty pieces.
        Set<String> excludeR = new HashSet<>(split(opt.getOrDefault("excludeR", "")));

        // The sources step only runs when sources= is given; only then do sourcesOut= and
        // excludes= become required.
        if (opt.containsKey("sources")) copySources(base, base.resolve(req("sources")), base.resolve(req("sourcesOut")), base.resolve(req("excludes")));

        // Both tool checks come before any output is deleted, so a missing tool leaves the
        // previous run's output in place.
        if (!Files.isRegularFile(framework))
            fail(framework + " missing: apt-get install aapt android-framework-res");
        // Only a failure to start the program counts; the exit code of "aapt version" is not
        // inspected.
        try { new ProcessBuilder(aapt, "version").redirectErrorStream(true).start().waitFor(); }
        catch (IOException e) { fail("cannot run '" + aapt + "' (" + e.getMessage() + "): apt-get install aapt android-framework-res"); }

        // Merged resource folders and generated R sources are rebuilt from scratch each run; the
        // class directories are not deleted here, stale AAR files there are removed through
        // unpacked-files.txt instead.
        deleteTree(out.resolve("res"));
        deleteTree(rOut);
        Files.createDirectories(out);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // ---- order of the AARs = order of <artifactItem>s in pom.xml (resource priority) ----
        List<Path> aars = orderedAars(base.resolve("pom.xml"), aarDir);
        // Test AARs are optional and are taken alphabetically, without pom ordering; a missing
        // directory just means none.
        List<Path> testAarList = new ArrayList<>();
        String testAars = opt.get("testAars");
        if (testAars != null && Files.isDirectory(base.resolve(testAars))) testAarList = listAars(base.resolve(testAars));

        // ---- 1. classes ----
        long t = System.currentTimeMillis();
        // Internal names of every class extracted from main and test AARs, used to discount
        // support-library references that some AAR itself provides.
        Set<String> definedClasses = new HashSet<>();
        // Maps an unresolved android/support/... name to the tags of the AARs that reference it; a
        // TreeMap keeps the warning sorted.
        Map<String, Set<String>> unmappedSupportRefs = new TreeMap<>();
        // files unpacked by the previous run are removed first (a changed AAR version must not leave stale classes)
        Path unpackedList = out.resolve("unpacked-files.txt");
        // Each path recorded by the previous run is deleted before extracting, so a class dropped
        // from an AAR, or a whole removed AAR, does not stay in target/classes.
        if (Files.exists(unpackedList)) for (String f : Files.readAllLines(unpackedList)) Files.deleteIfExists(Paths.get(f));
        List<String> unpacked = new ArrayList<>();
        int nClasses = 0;
        // Main AARs go to classes and test AARs to testClasses, but both share definedClasses,
        // unmappedSupportRefs and R_REFS.
        for (Path aar : aars) nClasses += extractClasses(aar, classes, definedClasses, unmappedSupportRefs, unpacked);
        for (Path aar : testAarList) nClasses += extractClasses(aar, testClasses, definedClasses, unmappedSupportRefs, unpacked);
        // The list is rewritten with exactly the files this run wrote, so the next run removes
        // those and no more.
        Files.write(unpackedList, unpacked);
        // A reference is only reported if no extracted class carries that exact internal name.
        unmappedSupportRefs.keySet().removeIf(definedClasses::contains);
        if (!unmappedSupportRefs.isEmpty())
            log("WARNING: references to classes nobody provides (extend JETIFY?): " + unmappedSupportRefs);
        report.add(String.format("classes: %d from %d AARs + %d test AARs (%.1fs)", nClasses, aars.size(), testAarList.size(), secs(t)));

        // ---- 2. resources ----
        t = System.currentTimeMillis();
        // The cache file name contains the size of framework-res.apk, so a different framework
        // file of another size gets a fresh dump instead of a stale cached list.
        Set<String> fw = frameworkPublic(aapt, framework, out.resolve("framework-public-" + framework.toFile().length() + ".txt"));
        ResFilter filter = new ResFilter(fw, maxApi);
        List<Path> libResDirs = new ArrayList<>();
        // Insertion order is AAR priority order; putIfAbsent makes the first AAR of a package the
        // one recorded when two AARs share it.
        Map<String, Path> libPackages = new LinkedHashMap<>(); // package -> AAR that has resources/symbols for it
        // Increments only for AARs that have res/, so folder numbers are contiguous among them;
        // e.g. with AARs a, b, c where b has no res the folders are 000-a and 001-c.
        int idx = 0;
        // pass 1: unpack res + collect macros (macros may be used across libraries)
        List<Object[]> libs = new ArrayList<>();
        Path symDir = out.resolve("symbols");
        // Symbol files are appended to below, so the folder must start empty each run or symbols
        // would accumulate across runs.
        deleteTree(symDir);
        Files.createDirectories(symDir);
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                // Empty when the AAR has no manifest or no double-quoted package attribute; such
                // AARs get no R class.
                String pkg = manifestPackage(z);
                // Any non-directory entry under res/ counts, whatever its contents.
                boolean hasRes = z.stream().anyMatch(e -> e.getName().startsWith("res/") && !e.isDirectory());
                ZipEntry rtxt = z.getEntry("R.txt");
                // Several AARs with the same package append into one file, so that package's R
                // gets the union of their symbols.
                if (rtxt != null && rtxt.getSize() > 0) // (appended: two AARs may share a package)
                    try (InputStream in = z.getInputStream(rtxt)) {
                        // CREATE with APPEND creates the file for the first AAR of a package and
                        // extends it for the next.
                        Files.write(symDir.resolve(pkg + ".txt"), in.readAllBytes(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                    }
                // "has resources": a non-empty R.txt, or (old AARs without R.txt) a non-empty res/ folder.
                // An empty R.txt (e.g. lifecycle-*: res/values/values.xml = <resources/>) means no R class.
                boolean hasSymbols = rtxt != null ? rtxt.getSize() > 0 : hasRes;
                // The app package is skipped because its R is written from all symbols anyway;
                // excludeR packages are logged but get no generated R.
                if (hasSymbols && !pkg.isEmpty()) {
                    if (pkg.equals(appPackage) || excludeR.contains(pkg)) log("no R generated for " + pkg + " (" + aar.getFileName() + ")");
                    else libPackages.putIfAbsent(pkg, aar);
                }
                // An AAR with symbols but no res/ still gets its R class, but contributes no
                // resource folder.
                if (!hasRes) continue;
                // The raw copy is keyed by the AAR file name and cleared first, so leftovers from
                // an earlier version of that file do not mix in.
                Path raw = out.resolve("res-raw").resolve(aar.getFileName().toString());
                deleteTree(raw);
                unzipPrefix(z, "res/", raw);
                // Macros from all libraries are collected before any file is filtered, since one
                // library's resources may use a macro defined by another; pass 2 relies on the
                // complete map.
                filter.collectMacros(raw);
                // For idx 7 and file "g.a-1.0.aar" the folder name is "007-g.a-1.0"; stripExt
                // removes only the last extension.
                libs.add(new Object[]{aar, raw, String.format("%03d-%s", idx++, stripExt(aar.getFileName().toString()))});
            }
        }
        // pass 2: filter into out/res/NNN-name
        for (Object[] l : libs) {
            Path dst = out.resolve("res").resolve((String) l[2]);
            // The AAR file name is the label under which ResFilter counts its changes in the
            // summary.
            filter.copyFiltered((Path) l[1], dst, ((Path) l[0]).getFileName().toString());
            libResDirs.add(dst);
        }
        // The 999 prefix and its place at the end of libResDirs make the generated attr
        // definitions the lowest-priority resource folder.
        Path compat = out.resolve("res").resolve("999-compat");
        // The folder is only created and passed to aapt when at least one styleable attr was
        // renamed.
        if (filter.writeCompatAttrs(compat)) libResDirs.add(compat);
        report.add(String.format("resources: %d library res dirs filtered for aapt 1 / API %d (%.1fs)", libResDirs.size(), maxApi, secs(t)));
        report.addAll(filter.summary());

        // ---- 3. aapt: resource table + binary XML -> .ap_, all symbols -> R.txt ----
        t = System.currentTimeMillis();
        // Also written into the test config, so renaming it via apkName changes both places
        // consistently.
        Path apk = out.resolve(opt.getOrDefault("apkName", "resources.ap_"));
        // In symbols mode aapt's own R.java goes to this scratch folder and is not used; the R
        // sources come from writeJava instead.
        Path aaptJ = out.resolve("aapt-r");
        deleteTree(aaptJ);
        Files.createDirectories(aaptJ);
        // rMode=symbols (default): R of each library = the symbols of that library's R.txt (what AGP does);
        // rMode=extra-packages: aapt --extra-packages, i.e. a full copy of the app's R in every library package.
        boolean extraPackagesMode = "extra-packages".equals(opt.getOrDefault("rMode", "symbols"));
        // -m creates package folders under -J, --custom-package fixes the app R package, and
        // --output-text-symbols makes aapt write R.txt into out, which step 4 reads.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", manifest.toString(), "-I", framework.toString(), "-F", apk.toString(), "--custom-package", appPackage,
                "-J", (extraPackagesMode ? rOut : aaptJ).toString(), "--output-text-symbols", out.toString()));
        // The -S order carries priority: app res first, then libraries in the order built above,
        // with 999-compat last.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path p : libResDirs) { cmd.add("-S"); cmd.add(p.toString()); }
        // Assets are only packaged when the folder exists; it defaults to src/main/assets under
        // basedir.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Library packages are joined with ':' into a single --extra-packages argument, in
        // priority order.
        if (extraPackagesMode && !libPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libPackages.keySet())); }
        // The exact command is saved with shell line continuations so it can be rerun by hand when
        // aapt fails.
        Files.write(out.resolve("aapt-command.txt"), List.of(String.join(" \\\n  ", cmd)));
        // rOut was deleted above and is recreated before aapt runs, since in extra-packages mode
        // it is aapt's -J folder.
        Files.createDirectories(rOut);
        // On a non-zero exit run prints the log head and ends the program, so nothing after this
        // executes with a missing .ap_.
        run(cmd, out.resolve("aapt.log"));
        report.add(String.format("aapt: %s (%.1fs)", apk, secs(t)));

        // ---- 4. R classes ----
        t = System.currentTimeMillis();
        if (!extraPackagesMode) {
            // All values come from the merged R.txt, so every generated R holds the ids actually
            // assigned in the .ap_ built above.
            RTxt all = RTxt.read(out.resolve("R.txt"));
            // A null wanted set writes every symbol, so the app R is complete.
            all.writeJava(appPackage, null, rOut);
            for (Map.Entry<String, Path> e : libPackages.entrySet()) {
                Path sym = symDir.resolve(e.getKey() + ".txt");
                // A library that had res but no non-empty R.txt has no symbol file and therefore
                // gets a full copy of all symbols.
                Set<String> wanted = Files.exists(sym) ? RTxt.keys(sym) : null; // no R.txt: all symbols
                // The return value counts symbols listed in the library's R.txt but missing from
                // the merged table, e.g. resources dropped by ResFilter.
                int missing = all.writeJava(e.getKey(), wanted, rOut);
                if (missing > 0) report.add(String.format("  R %-45s %4d symbols of its R.txt do not exist in the merged resources (left out of its R)", e.getKey(), missing));
            }
        }
        // R fields that library bytecode reads but that no generated R has (would be NoSuchFieldError at run time)
        {
            // The merged table is re-read here because in extra-packages mode step 4 above did not
            // read it.
            Set<String> allKeys = RTxt.read(out.resolve("R.txt")).keys();
            Map<String, Set<String>> symbols = new HashMap<>();
            for (String pkg : libPackages.keySet()) {
                Path sym = symDir.resolve(pkg + ".txt");
                // Each library package maps to the symbol names its R actually contains: its own
                // R.txt in symbols mode, everything in extra-packages mode or when it has no
                // symbol file.
                symbols.put(pkg, extraPackagesMode || !Files.exists(sym) ? allKeys : RTxt.keys(sym));
            }
            // Put last, so the app package always has the full set even if a library shares its
            // package.
            symbols.put(appPackage, allKeys);
            List<String> broken = new ArrayList<>();
            int checked = 0;
            for (String ref : R_REFS) {
                // References look like "com.x/string/foo"; the package part uses dots, so the
                // first '/' ends it.
                String pkg = ref.substring(0, ref.indexOf('/'));
                // Packages in excludeR are skipped and not counted.
                if (excludeR.contains(pkg)) continue; // checked-in R source, not ours to check
                checked++;
                Set<String> have = symbols.get(pkg);
                String key = ref.substring(pkg.length() + 1);
                // A reference is unresolved when its package has no generated R, when that R lacks
                // the field, or when the merged table lacks it; e.g. "com.x/string/foo" listed in
                // com.x's R.txt but dropped from the merged resources is reported.
                if (have == null || !have.contains(key) || !allKeys.contains(key)) broken.add(ref);
            }
            report.add(String.format("R: %s + %d library packages, mode %s; %d R field references in library bytecode checked, %d unresolved%s (%.1fs)",
                    appPackage, libPackages.size(), extraPackagesMode ? "extra-packages" : "symbols", checked, broken.size(),
                    broken.isEmpty() ? "" : ": " + broken, secs(t)));
            if (!broken.isEmpty()) log("WARNING: library code reads R fields that do not exist (NoSuchFieldError if reached): " + broken);
        }

        // ---- 5. Robolectric build-system API (keys read by org.robolectric.internal.DefaultManifestFactory) ----
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Properties.store escapes the values, so paths with special characters remain readable by
        // a Properties loader.
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_resource_apk", apk.toString());
        p.setProperty("android_custom_package", appPackage);
        try (OutputStream os = Files.newOutputStream(cfg)) { p.store(os, "written by scripts/AndroidPrep.java"); }

        // The headline goes first in the report and uses t0, so its time covers the whole run
        // including the sources copy.
        report.add(0, String.format("AndroidPrep: %d AARs (+%d test), %d classes, %d res dirs, R for %s + %d library packages, %.1fs",
                aars.size(), testAarList.size(), nClasses, libResDirs.size(), appPackage, libPackages.size(), secs(t0)));
        Files.write(out.resolve("prep-report.txt"), report);
        log(report.get(0) + "  (details: " + base.relativize(out.resolve("prep-report.txt")) + ")");
        // With verbose=true every report line is also printed, including the headline a second
        // time.
        if (Boolean.parseBoolean(opt.getOrDefault("verbose", "false"))) report.forEach(AndroidPrep::log);
    }

    /**
     * Elapsed seconds since a System.currentTimeMillis() mark, e.g. 1500 ms gives 1.5.
     */
    static double secs(long since) { return (System.currentTimeMillis() - since) / 1000.0; }

    /** aapt's R.txt ("int attr foo 0x7f010000", "int[] styleable Bar { 0x.., .. }", "int styleable Bar_foo 0"). */
    static class RTxt {
        /**
         * TreeMaps at both levels make the generated R.java deterministic: nested classes by type
         * name, fields by name.
         */
        final Map<String, Map<String, String[]>> byType = new TreeMap<>(); // type -> name -> {javaType, value}

        static RTxt read(Path f) throws IOException {
            RTxt r = new RTxt();
            for (String l : Files.readAllLines(f)) {
                // Limiting the split to four parts keeps an int[] value with its spaces in one
                // piece, e.g. "int[] styleable Bar { 0x7f010000, 0x7f010001 }" gives x[3] = "{
                // 0x7f010000, 0x7f010001 }".
                String[] x = l.trim().split(" ", 4);
                // Blank or short lines are skipped; a repeated type/name keeps the last value
                // read.
                if (x.length < 4) continue;
                r.byType.computeIfAbsent(x[1], k -> new TreeMap<>()).put(x[2], new String[]{x[0], x[3]});
            }
            return r;
        }

        /**
         * Keys have the form "type/name", e.g. "string/app_name", the same form as keys(Path) and
         * the writeJava filter.
         */
        Set<String> keys() {
            Set<String> s = new HashSet<>();
            byType.forEach((type, m) -> m.keySet().forEach(n -> s.add(type + "/" + n)));
            return s;
        }

        /**
         * Needs only three columns since values are not kept; duplicate lines from appended symbol
         * files collapse in the set.
         */
        static Set<String> keys(Path f) throws IOException {
            Set<String> s = new HashSet<>();
            for (String l : Files.readAllLines(f)) {
                String[] x = l.trim().split(" ", 4);
                if (x.length >= 3) s.add(x[1] + "/" + x[2]);
            }
            return s;
        }

        /** Writes pkg/R.java with the symbols in wanted (type/name), or all if wanted is null. Returns #wanted not found. */
        int writeJava(String pkg, Set<String> wanted, Path root) throws IOException {
            // Sized to 64 KiB up front because the app R holds every symbol of the merged table.
            StringBuilder sb = new StringBuilder(1 << 16);
            sb.append("/* generated by scripts/AndroidPrep.java from aapt's R.txt */\npackage ").append(pkg)
              .append(";\n\npublic final class R {\n    private R() {}\n");
            Set<String> found = new HashSet<>();
            for (Map.Entry<String, Map<String, String[]>> t : byType.entrySet()) {
                StringBuilder cls = new StringBuilder();
                for (Map.Entry<String, String[]> e : t.getValue().entrySet()) {
                    String key = t.getKey() + "/" + e.getKey();
                    // Only names in wanted are written, but values still come from this table, so
                    // a library R carries the merged ids.
                    if (wanted != null && !wanted.contains(key)) continue;
                    found.add(key);
                    String v = e.getValue()[1];
                    // The Java type and value are copied verbatim from R.txt, e.g. "public static
                    // final int foo = 0x7f010000;".
                    cls.append("        public static final ").append(e.getValue()[0]).append(' ').append(e.getKey()).append(" = ")
                       .append(v).append(";\n");
                }
                // A type with no wanted fields produces no nested class at all rather than an
                // empty one.
                if (cls.length() == 0) continue;
                sb.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ")
                  .append(t.getKey()).append("() {}\n").append(cls).append("    }\n");
            }
            sb.append("}\n");
            // The package is mapped to folders, e.g. "com.x.y" becomes com/x/y/R.java under root.
            Path f = root.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
            // Counts wanted keys absent from this table; with a null wanted set nothing can be
            // missing, so 0.
            return wanted == null ? 0 : (int) wanted.stream().filter(k -> !found.contains(k)).count();
        }
    }

    // ------------------------------------------------------------------------------------------------
    static String req(String k) { String v = opt.get(k); if (v == null) fail("missing argument " + k + "=..."); return v; }
    /**
     * All progress and warnings go to standard output with a fixed prefix.
     */
    static void log(String s) { System.out.println("[AndroidPrep] " + s); }
    /**
     * Exits the JVM with status 1, so callers never continue after fail and req's return is only
     * reached with a non-null value.
     */
    static void fail(String s) { System.err.println("[AndroidPrep] ERROR: " + s); System.exit(1); }
    /**
     * E.g. "a.b, c.d:e.f" gives [a.b, c.d, e.f]; empty pieces from leading separators are removed.
     */
    static List<String> split(String s) { return Arrays.stream(s.split("[,:\\s]+")).filter(x -> !x.isEmpty()).collect(Collectors.toList()); }
    /**
     * Removes only the last extension: "g.a-1.0.aar" becomes "g.a-1.0", a name without a dot is
     * returned unchanged.
     */
    static String stripExt(String n) { int i = n.lastIndexOf('.'); return i < 0 ? n : n.substring(0, i); }

    static List<Path> listAars(Path dir) throws IOException {
        // Non-recursive; only names ending in ".aar", sorted by path, which gives the alphabetical
        // fallback order.
        try (Stream<Path> s = Files.list(dir)) { return s.filter(x -> x.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    /** AAR files in the order their <artifactItem>s appear in pom.xml (files are named groupId.artifactId-version.aar). */
    static List<Path> orderedAars(Path pom, Path aarDir) throws Exception {
        // A mutable copy: matched files are removed from it, and whatever remains is appended at
        // the end.
        List<Path> all = new ArrayList<>(listAars(aarDir));
        List<Path> ordered = new ArrayList<>();
        // Direct element children of every <properties> element are collected; a name defined
        // twice keeps its later value.
        Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pom.toFile());
        Map<String, String> props = new HashMap<>();
        NodeList pl = d.getElementsByTagName("properties");
        for (int i = 0; i < pl.getLength(); i++)
            for (Node c = pl.item(i).getFirstChild(); c != null; c = c.getNextSibling())
                if (c instanceof Element) props.put(c.getNodeName(), c.getTextContent().trim());
        NodeList items = d.getElementsByTagName("artifactItem");
        for (int i = 0; i < items.getLength(); i++) {
            Element e = (Element) items.item(i);
            if (!"aar".equals(text(e, "type"))) continue;
            String version = text(e, "version");
            // Each ${name} is replaced from props; an unknown name keeps the placeholder text, so
            // that artifactItem matches no file.
            Matcher m = Pattern.compile("\\$\\{([^}]+)}").matcher(version);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(props.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            // E.g. groupId "g", artifactId "a" and version "${v}" with v=1.2 give "g.a-1.2.aar".
            String name = text(e, "groupId") + "." + text(e, "artifactId") + "-" + sb + ".aar";
            Path f = aarDir.resolve(name);
            // remove succeeds only for a file that is present and not yet taken, so a repeated
            // artifactItem is ordered by its first occurrence.
            if (all.remove(f)) ordered.add(f);
        }
        if (!all.isEmpty()) log("WARNING: AARs not matched to an <artifactItem> (lowest priority): " + all);
        ordered.addAll(all); // anything else, alphabetically, lowest priority
        return ordered;
    }

    /**
     * Searches all descendants and takes the first match, trimmed; a missing tag gives "", which
     * never equals "aar".
     */
    static String text(Element e, String tag) {
        NodeList l = e.getElementsByTagName(tag);
        return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
    }

    /**
     * The package is taken from the raw manifest text without XML parsing.
     */
    static String manifestPackage(ZipFile z) throws IOException {
        ZipEntry m = z.getEntry("AndroidManifest.xml");
        if (m == null) return "";
        String s = new String(z.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8);
        // Only a double-quoted package attribute inside the <manifest start tag matches; DOTALL
        // lets the tag span several lines.
        Matcher mm = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(s);
        return mm.find() ? mm.group(1) : "";
    }

    /**
     * Entries keep the path below prefix, e.g. "res/values/values.xml" lands at
     * dst/values/values.xml; existing files are replaced.
     */
    static void unzipPrefix(ZipFile z, String prefix, Path dst) throws IOException {
        for (ZipEntry e : Collections.list(z.entries())) {
            if (e.isDirectory() || !e.getName().startsWith(prefix)) continue;
            Path t = dst.resolve(e.getName().substring(prefix.length())).normalize();
            // Entries whose normalised path would leave dst, such as names containing "..", are
            // not written.
            if (!t.startsWith(dst)) continue;
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
        }
    }

    // ---------------------------------------- classes ----------------------------------------------
    static int extractClasses(Path aar, Path dst, Set<String> defined, Map<String, Set<String>> unmapped, List<String> unpacked) throws IOException {
        int n = 0;
        // The AAR file name without .aar labels unmapped references, and renamed kotlin_module
        // files.
        String tag = stripExt(aar.getFileName().toString());
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String name = e.getName();
                // classes.jar at the AAR root and every .jar anywhere under libs/ are unpacked;
                // all other entries are ignored.
                if (!(name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar")))) continue;
                // Each inner jar is streamed straight from the AAR, without a temporary file.
                try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                    for (ZipEntry je; (je = jar.getNextEntry()) != null; ) {
                        String jn = je.getName();
                        // Signature files and MANIFEST.MF are skipped: rewritten classes would no
                        // longer match the signatures, and each jar's manifest would overwrite the
                        // last one written.
                        if (je.isDirectory() || jn.endsWith("module-info.class") || jn.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                                || jn.equals("META-INF/MANIFEST.MF")) continue;
                        byte[] b = jar.readAllBytes();
                        // Entries keep their path inside the jar; a class present in two jars ends
                        // up as the copy from the one extracted later.
                        Path t = dst.resolve(jn);
                        if (jn.endsWith(".class")) {
                            // The internal name drops ".class", e.g. "a/b/C.class" becomes
                            // "a/b/C".
                            defined.add(jn.substring(0, jn.length() - 6));
                            // Jetify runs before collectRRefs, so recorded R references use the
                            // rewritten names.
                            b = jetify(b, tag, unmapped);
                            collectRRefs(b, R_REFS);
                            n++;
                        } else if (jn.startsWith("META-INF/") && jn.endsWith(".kotlin_module") && Files.exists(t)
                                && !Arrays.equals(Files.readAllBytes(t), b)) {
                            // kotlinc reads every META-INF/*.kotlin_module, so a clash is resolved by renaming
                            t = dst.resolve("META-INF/" + tag + "_" + jn.substring(9));
                        } else if (jn.startsWith("META-INF/services/") && Files.exists(t)) {
                            // Service files from several jars are joined with a newline, so
                            // providers listed by every jar stay registered.
                            b = (new String(Files.readAllBytes(t), StandardCharsets.UTF_8) + "\n" + new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        }
                        // Files.write truncates, so a plain resource repeated across jars keeps
                        // the later copy.
                        Files.createDirectories(t.getParent());
                        Files.write(t, b);
                        // Every written path is recorded, including renamed kotlin_module files,
                        // so the next run can delete them.
                        unpacked.add(t.toString());
                    }
                }
            }
        }
        return n;
    }

    /** Rewrites CONSTANT_Utf8 entries of a class file (all class names/descriptors/signatures live there). */
    static byte[] jetify(byte[] b, String tag, Map<String, Set<String>> unmapped) {
        // ISO-8859-1 maps each byte to one char, so the substring test sees the raw class bytes;
        // classes without the text are returned unchanged.
        String asText = new String(b, StandardCharsets.ISO_8859_1);
        if (!asText.contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        try {
            // The magic number and minor and major version are copied unchanged ahead of the
            // constant pool.
            out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
            // constant_pool_count is one more than the number of slots; entries are numbered from
            // 1.
            int count = in.readUnsignedShort();
            out.writeShort(count);
            // Only the constant pool is walked; all other class data follows it and is copied
            // verbatim below.
            for (int i = 1; i < count; i++) {
                int tagb = in.readUnsignedByte();
                out.writeByte(tagb);
                switch (tagb) {
                    case 1: {
                        byte[] s = new byte[in.readUnsignedShort()];
                        in.readFully(s);
                        // Modified UTF-8 bytes map one to one to chars here, so only ASCII text is
                        // replaced and other bytes survive the round trip.
                        String str = new String(s, StandardCharsets.ISO_8859_1); // ASCII-safe view of modified UTF-8
                        String orig = str;
                        // Prefix replacement inside any text, e.g.
                        // "Landroid/support/annotation/NonNull;" becomes
                        // "Landroidx/annotation/NonNull;", and nested classes such as
                        // RecyclerView$Adapter follow their outer class.
                        for (String[] m : JETIFY) str = str.replace(m[0], m[1]);
                        // Whatever still names android/support/... after the table is applied is
                        // recorded with the AAR tag for the warning in main.
                        Matcher mm = Pattern.compile("android/support/[A-Za-z0-9_/$]+").matcher(str);
                        while (mm.find()) unmapped.computeIfAbsent(mm.group(), k -> new TreeSet<>()).add(tag);
                        // The length prefix is recomputed because replacement changes the byte
                        // count; unchanged strings reuse the original bytes.
                        byte[] ns = str.equals(orig) ? s : str.getBytes(StandardCharsets.ISO_8859_1);
                        out.writeShort(ns.length); out.write(ns);
                        break;
                    }
                    // Integer and Float carry 4 bytes.
                    case 3: case 4: copy(in, out, 4); break;
                    // Long and Double carry 8 bytes and occupy two pool slots, hence the extra
                    // i++.
                    case 5: case 6: copy(in, out, 8); i++; break;
                    // Class, String, MethodType, Module and Package hold one 2-byte index.
                    case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
                    // Field, method and interface method refs, NameAndType, Dynamic and
                    // InvokeDynamic hold two 2-byte indexes.
                    case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
                    // MethodHandle holds a 1-byte kind and a 2-byte index.
                    case 15: copy(in, out, 3); break;
                    default: throw new IOException("bad constant pool tag " + tagb);
                }
            }
            // Pool indexes are unchanged because every entry keeps its position, so the remaining
            // bytes stay valid as copied.
            out.write(in.readAllBytes());
            return bo.toByteArray();
        } catch (IOException ex) {
            // A malformed class stops the whole run with the AAR tag as message, instead of
            // writing a half-rewritten file.
            throw new UncheckedIOException(tag, ex);
        }
    }

    /**
     * Copies exactly n bytes; a short stream throws EOFException.
     */
    static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException { byte[] x = new byte[n]; in.readFully(x); out.write(x); }

    /** "pkg.name/type/field" for every field reference to some R$type class made by library bytecode. */
    static final Set<String> R_REFS = new TreeSet<>();

    /**
     * Builds per-index tables of the constant pool: text entries, Class name indexes, Fieldref
     * {class, name-and-type} pairs and NameAndType name indexes.
     */
    static void collectRRefs(byte[] b, Set<String> out) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
            in.readInt(); in.readUnsignedShort(); in.readUnsignedShort();
            int n = in.readUnsignedShort();
            String[] utf = new String[n]; int[] cls = new int[n]; int[][] fref = new int[n][]; int[] natName = new int[n];
            for (int i = 1; i < n; i++) {
                int tagb = in.readUnsignedByte();
                switch (tagb) {
                    // readUTF reads the 2-byte length and decodes modified UTF-8, matching the
                    // class-file text format.
                    case 1: utf[i] = in.readUTF(); break;
                    case 7: cls[i] = in.readUnsignedShort(); break;
                    case 9: fref[i] = new int[]{in.readUnsignedShort(), in.readUnsignedShort()}; break;
                    case 12: natName[i] = in.readUnsignedShort(); in.readUnsignedShort(); break;
                    // These entries are skipped by width only: Method and InterfaceMethod refs are
                    // read as a 4-byte int like the other two-index entries.
                    case 3: case 4: case 10: case 11: case 17: case 18: in.readInt(); break;
                    // Long and Double take two slots, so the next index is skipped.
                    case 5: case 6: in.readLong(); i++; break;
                    case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
                    case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
                    // An unknown tag ends the scan and yields no references for this class.
                    default: return;
                }
            }
            for (int i = 1; i < n; i++) {
                if (fref[i] == null) continue;
                // Resolves Fieldref to its owning class name through the Class entry, e.g.
                // "com/x/R$string".
                String owner = utf[cls[fref[i][0]]];
                int k = owner.lastIndexOf("/R$");
                // The owner must be a direct R$type class; a further '$' after it, or no package,
                // excludes it.
                if (k < 0 || owner.indexOf('$', k + 3) >= 0) continue;
                // E.g. owner "com/x/R$string" with field "foo" gives "com.x/string/foo".
                out.add(owner.substring(0, k).replace('/', '.') + "/" + owner.substring(k + 3) + "/" + utf[natName[fref[i][1]]]);
            }
        } catch (IOException | RuntimeException e) { /* not a class file we understand: skip the check */ }
    }

    // ---------------------------------------- framework ----------------------------------------------
    /** Public resources of framework-res.apk (e.g. "attr/lStar" is absent in API 29), from `aapt dump resources`. */
    static Set<String> frameworkPublic(String aapt, Path fw, Path cache) throws Exception {
        // The dump is parsed once per cache file name and reused on later runs.
        if (!Files.exists(cache)) {
            // Output goes to a temporary file first, so a failed or partial dump never becomes the
            // cache.
            Path tmp = cache.resolveSibling(cache.getFileName() + ".tmp");
            run(List.of(aapt, "dump", "resources", fw.toString()), tmp);
            // Only spec lines whose flags field begins with 0x4 are taken as public; each yields
            // "type/name", e.g. "attr/textColor".
            Pattern p = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+/[A-Za-z0-9_.]+): flags=0x4");
            Set<String> names = new TreeSet<>();
            for (String l : Files.readAllLines(tmp)) { Matcher m = p.matcher(l); if (m.find()) names.add(m.group(1)); }
            // A list under 1000 names is treated as a failed dump; fail exits before the cache is
            // written, so the next run tries again.
            if (names.size() < 1000) fail("could not read public resources of " + fw);
            Files.write(cache, names);
            Files.delete(tmp);
        }
        // The cached lines are returned as a set of "type/name" keys for ResFilter.known.
        return new HashSet<>(Files.readAllLines(cache));
    }

    static void run(List<String> cmd, Path logFile) throws Exception {
        // Standard output and error both go to the log file, which is overwritten each time.
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(logFile.toFile()).start();
        int rc = pr.waitFor();
        if (rc != 0) {
            List<String> l = Files.readAllLines(logFile);
            // Only the first 60 log lines are echoed to the console; the full log path is named in
            // the error.
            l.stream().limit(60).forEach(x -> System.err.println("  " + x));
            // The error names the program and its first argument, e.g. "aapt package".
            fail(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + "), full log: " + logFile);
        }
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is not an error.
        if (!Files.exists(p)) return;
        // Reverse order lists children before their parents, so each folder is already empty when
        // it is deleted.
        try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }

    // ---------------------------------------- resources ----------------------------------------------
    /**
     * Makes library resources digestible for aapt 1 + the API 29 framework-res.apk:
     *  - resource folders qualified -vNN with NN > maxApi are skipped (they exist to use API 30+ things);
     *  - <macro> definitions (aapt2 only) are removed and every @macro/name reference is inlined;
     *  - <aapt:attr> inline resources (aapt2 only) are moved to their own file, like aapt2 does;
     *  - android:X attributes / style items that API 29 does not have are dropped;
     *  - android:X attrs inside <declare-styleable> are renamed to a local attr "android_X", so the
     *    R.styleable.Foo_android_X field that the library's bytecode reads still exists;
     *  - values whose whole value is an unknown @android:... reference are dropped.
     */
    static class ResFilter {
        /**
         * Public framework names as "type/name", used by known() to decide what API maxApi has.
         */
        final Set<String> fw;
        final int maxApi;
        /**
         * Macro name to its trimmed body, filled from all libraries before any filtering.
         */
        final Map<String, String> macros = new HashMap<>();
        /**
         * Names created by renaming styleable android:X attrs; written as attr definitions by
         * writeCompatAttrs.
         */
        final Set<String> compatAttrs = new TreeSet<>();
        /**
         * Library label to change description to count, reported by summary().
         */
        final Map<String, Map<String, Integer>> counts = new TreeMap<>();
        final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        final Transformer tf;
        /**
         * Finds the first -vNN qualifier, e.g. "drawable-night-v31" gives 31 and "values-v21"
         * gives 21.
         */
        static final Pattern API = Pattern.compile("(?:^|-)v(\\d+)(?:-|$)");
        static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        static final Pattern ANDROID_REF = Pattern.compile("^\\s*[@?]\\*?android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)\\s*$");

        ResFilter(Set<String> fw, int maxApi) throws Exception {
            this.fw = fw; this.maxApi = maxApi;
            // Namespace awareness is required for getLocalName, getNamespaceURI and
            // getElementsByTagNameNS used below.
            dbf.setNamespaceAware(true);
            tf = TransformerFactory.newInstance().newTransformer();
            tf.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        }

        /**
         * Each distinct description is counted per library, so the summary shows "N x what"
         * instead of one line per change.
         */
        void count(String lib, String what) { counts.computeIfAbsent(lib, k -> new TreeMap<>()).merge(what, 1, Integer::sum); }

        List<String> summary() {
            List<String> l = new ArrayList<>();
            // One line per library and change kind, libraries and changes sorted by name.
            counts.forEach((lib, m) -> m.forEach((k, v) -> l.add(String.format("  %-60s %5d x %s", lib, v, k))));
            if (!compatAttrs.isEmpty()) l.add("  compat attrs (declare-styleable android:X -> android_X): " + compatAttrs);
            return l;
        }

        /**
         * E.g. with maxApi 29, "values-v30" is too new, "values-v29" and "values" are not.
         */
        boolean tooNew(String dirName) {
            Matcher m = API.matcher(dirName);
            return m.find() && Integer.parseInt(m.group(1)) > maxApi;
        }

        /**
         * Only public framework resources count, so a private name is reported as unknown.
         */
        boolean known(String type, String name) { return fw.contains(type + "/" + name); }

        /**
         * Only top-level XML files in values folders that are not too new are read; a plain text
         * search avoids parsing files without macros, and a later definition of the same name
         * overwrites the earlier.
         */
        void collectMacros(Path res) throws Exception {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(res, "values*")) {
                for (Path d : ds) {
                    if (tooNew(d.getFileName().toString())) continue;
                    try (DirectoryStream<Path> fs = Files.newDirectoryStream(d, "*.xml")) {
                        for (Path f : fs) {
                            if (!new String(Files.readAllBytes(f), StandardCharsets.UTF_8).contains("<macro")) continue;
                            NodeList l = parse(f).getDocumentElement().getElementsByTagName("macro");
                            for (int i = 0; i < l.getLength(); i++) {
                                Element e = (Element) l.item(i);
                                macros.put(e.getAttribute("name"), e.getTextContent().trim());
                            }
                        }
                    }
                }
            }
        }

        String inlineMacros(String v, int depth) {
            if (v == null || !v.contains("@macro/")) return v;
            // A cycle or a chain nested more than ten levels deep aborts the run instead of
            // recursing forever.
            if (depth > 10) throw new IllegalStateException("macro recursion: " + v);
            Matcher m = MACRO_REF.matcher(v);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String r = macros.get(m.group(1));
                // An undefined macro also aborts, since aapt 1 could not handle the reference
                // anyway.
                if (r == null) throw new IllegalStateException("undefined macro " + m.group());
                m.appendReplacement(sb, Matcher.quoteReplacement(inlineMacros(r, depth + 1)));
            }
            m.appendTail(sb);
            return sb.toString();
        }

        /** true if v is exactly a reference to an android: resource that API 29 does not have (publicly). */
        boolean unknownAndroidRef(String v) {
            if (v == null) return false;
            Matcher m = ANDROID_REF.matcher(v);
            if (!m.find()) return false;
            // A reference without a type part, such as "?android:textColor", is looked up as an
            // attr.
            String type = m.group(1) == null ? "attr" : m.group(1);
            // Private @*android: references return false before any lookup, so they are always
            // kept.
            if (v.trim().startsWith("@*")) return false; // private reference, aapt checks nothing public
            return !known(type, m.group(2));
        }

        /**
         * A new builder per call, all sharing the namespace-aware factory.
         */
        Document parse(Path f) throws Exception { return dbf.newDocumentBuilder().parse(f.toFile()); }

        /**
         * Serialised as UTF-8 through the shared transformer, creating parent folders as needed.
         */
        void write(Document d, Path f) throws Exception {
            Files.createDirectories(f.getParent());
            try (OutputStream os = Files.newOutputStream(f)) { tf.transform(new DOMSource(d), new StreamResult(os)); }
        }

        /**
         * Only folders directly under res are processed; plain files at that level are ignored.
         */
        void copyFiltered(Path src, Path dst, String lib) throws Exception {
            try (DirectoryStream<Path> dirs = Files.newDirectoryStream(src)) {
                for (Path d : dirs) {
                    String dn = d.getFileName().toString();
                    if (!Files.isDirectory(d)) continue;
                    try (Stream<Path> fl = Files.list(d)) {
                        // Files are handled in sorted order so summary counts and generated names
                        // come out the same on every run.
                        List<Path> files = fl.sorted().collect(Collectors.toList());
                        // A too-new folder is skipped completely and counted with its file count,
                        // e.g. "skipped folder values-v31 (1 files)".
                        if (tooNew(dn)) { count(lib, "skipped folder " + dn + " (" + files.size() + " files)"); continue; }
                        for (Path f : files) {
                            Path t = dst.resolve(dn).resolve(f.getFileName().toString());
                            Files.createDirectories(t.getParent());
                            // Non-XML files such as images are copied unchanged.
                            if (!f.toString().endsWith(".xml")) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
                            String raw = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                            // Files that cannot contain anything to rewrite are copied byte for
                            // byte without being parsed.
                            if (!mayNeedWork(raw, dn)) { Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING); continue; }
                            Document doc = parse(f);
                            // A fresh counter per source file numbers its extracted inline files
                            // __inline_0, __inline_1 and so on.
                            boolean changed = dn.startsWith("values") ? values(doc, lib, dn) : file(doc, lib, dn, t, new int[]{0});
                            // An unchanged document is copied from the original bytes, keeping its
                            // formatting instead of reserialising.
                            if (changed) write(doc, t); else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }

        /** Cheap pre-check: only files that can contain something to rewrite are parsed. */
        static boolean mayNeedWork(String s, String dir) {
            // A substring match on any of these triggers parsing; <id is only checked in values
            // folders, where it is rewritten.
            return s.contains("android:") || s.contains("macro") || s.contains("aapt:attr") || s.contains("\"@id/")
                    || (dir.startsWith("values") && s.contains("<id"));
        }

        /**
         * children() returns a snapshot list, so elements can be removed or replaced while this
         * loop runs.
         */
        boolean values(Document doc, String lib, String dir) {
            boolean changed = false;
            Element root = doc.getDocumentElement();
            for (Element e : children(root)) {
                String tag = e.getLocalName();
                // The definitions were already captured by collectMacros, so the element can go.
                if ("macro".equals(tag)) { root.removeChild(e); count(lib, "<macro> inlined+removed"); changed = true; continue; }
                if ("id".equals(tag)) { // aapt 1 only knows <item type="id" name=".."/>
                    // Only the name attribute carries over to the new item element.
                    Element it = doc.createElement("item");
                    it.setAttribute("type", "id");
                    it.setAttribute("name", e.getAttribute("name"));
                    root.replaceChild(it, e);
                    count(lib, "<id> -> <item type=\"id\">");
                    changed = true;
                    continue;
                }
                // E.g. <dimen name="x">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="x">50%</item>.
                if ("dimen".equals(tag) && e.getTextContent().trim().endsWith("%")) { // aapt 1: "Fraction types not allowed"
                    Element it = doc.createElement("item");
                    it.setAttribute("type", "dimen");
                    it.setAttribute("format", "fraction");
                    it.setAttribute("name", e.getAttribute("name"));
                    it.setTextContent(e.getTextContent().trim());
                    root.replaceChild(it, e);
                    count(lib, "<dimen>NN%</dimen> -> <item type=\"dimen\" format=\"fraction\">");
                    changed = true;
                    continue;
                }
                if ("declare-styleable".equals(tag)) {
                    for (Element a : children(e)) {
                        String n = a.getAttribute("name");
                        // A public framework attr that carries a format or enum/flag children
                        // inside a styleable is reduced to a bare reference.
                        if (n.startsWith("android:") && known("attr", n.substring(8)) && (a.hasAttribute("format") || !children(a).isEmpty())) {
                            // aapt 1: an android: attr in a styleable may only be referenced, not (re)defined
                            a.removeAttribute("format");
                            for (Element c : children(a)) a.removeChild(c);
                            count(lib, "styleable attr " + n + ": format dropped (framework attr)");
                            changed = true;
                        } else if (n.startsWith("android:") && !known("attr", n.substring(8))) {
                            // Renaming keeps the generated field name: attr android:lStar in
                            // styleable Foo becomes android_lStar, giving
                            // R.styleable.Foo_android_lStar, the field a library compiled against
                            // a newer framework reads.
                            a.setAttribute("name", "android_" + n.substring(8));
                            compatAttrs.add("android_" + n.substring(8));
                            count(lib, "styleable attr " + n + " -> android_" + n.substring(8));
                            changed = true;
                        }
                    }
                    // Styleable children are not passed through fixText, so nothing else inside
                    // them is inlined or dropped.
                    continue;
                }
                if ("style".equals(tag)) {
                    // Only a parent that is exactly an unknown android reference is removed; the
                    // style then has no explicit parent.
                    if (unknownAndroidRef(e.getAttribute("parent"))) { count(lib, "style parent " + e.getAttribute("parent") + " removed"); e.removeAttribute("parent"); changed = true; }
                    for (Element it : children(e)) {
                        String n = it.getAttribute("name");
                        // Items that set an android attr API maxApi lacks are dropped; the
                        // snapshot list makes the removal safe to continue from.
                        if (n.startsWith("android:") && !known("attr", n.substring(8))) {
                            e.removeChild(it); count(lib, "style item " + n + " dropped"); changed = true; continue;
                        }
                        // The style is passed as parent, so an item whose value is an unknown
                        // reference is dropped from the style.
                        changed |= fixText(it, lib, e);
                    }
                    continue;
                }
                // Any other top-level resource uses root as parent, so an unknown reference value
                // drops the whole resource.
                changed |= fixText(e, lib, root);
            }
            return changed;
        }

        /** inline macros in the text of e; drop e (from parent) if its value is an unknown android: reference. */
        boolean fixText(Element e, String lib, Element parent) {
            boolean changed = false;
            // Only direct text and CDATA children of e are rewritten; text inside nested elements
            // is not.
            if (e.getTextContent().contains("@macro/")) {
                for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                    if (c.getNodeType() == Node.TEXT_NODE || c.getNodeType() == Node.CDATA_SECTION_NODE) {
                        String v = inlineMacros(c.getNodeValue(), 0);
                        if (!v.equals(c.getNodeValue())) { c.setNodeValue(v); changed = true; }
                    }
                // Counted whenever the text contains a macro reference, whether or not a node
                // actually changed.
                count(lib, "@macro reference inlined");
            }
            // Only leaf elements are judged, so a value with markup children is never dropped as a
            // reference.
            if (e.getElementsByTagName("*").getLength() == 0 && unknownAndroidRef(e.getTextContent())) {
                parent.removeChild(e);
                count(lib, "value " + e.getTextContent().trim() + " dropped");
                changed = true;
            }
            return changed;
        }

        /** non-values XML (layout, drawable, color, anim...): attributes and <aapt:attr> */
        boolean file(Document doc, String lib, String dir, Path target, int[] seq) throws Exception {
            boolean changed = false;
            Element root = doc.getDocumentElement();
            // inline <aapt:attr> -> separate file, as aapt2 does
            NodeList inl = doc.getElementsByTagNameNS(AAPT_NS, "attr");
            while (inl.getLength() > 0) {
                Element a = (Element) inl.item(0);
                Element parent = (Element) a.getParentNode();
                // The first element child of aapt:attr is the root of the inline resource.
                Element child = children(a).get(0);
                // The resource type is the folder name before its qualifiers, e.g. "drawable-v24"
                // gives "drawable".
                String type = dir.split("-")[0];
                // E.g. target "ic_x.xml" with counter 0 gives "ic_x__inline_0"; the counter is
                // shared with recursive calls.
                String name = stripExt(target.getFileName().toString()) + "__inline_" + (seq[0]++);
                Document nd = dbf.newDocumentBuilder().newDocument();
                Element nroot = (Element) nd.importNode(child, true);
                nd.appendChild(nroot);
                // xmlns declarations of the original root are copied onto the new root so prefixes
                // like android: still resolve there.
                NamedNodeMap rootAttrs = root.getAttributes(); // carry namespace declarations over
                for (int i = 0; i < rootAttrs.getLength(); i++) {
                    Attr x = (Attr) rootAttrs.item(i);
                    if ("http://www.w3.org/2000/xmlns/".equals(x.getNamespaceURI()) && !nroot.hasAttributeNS(x.getNamespaceURI(), x.getLocalName()))
                        nroot.setAttributeNS(x.getNamespaceURI(), x.getName(), x.getValue());
                }
                Path nt = target.resolveSibling(name + ".xml");
                // The extracted document is filtered recursively before writing, so its own nested
                // aapt:attr and attributes get the same treatment.
                file(nd, lib, dir, nt, seq);
                write(nd, nt);
                String an = a.getAttribute("name");
                // E.g. "android:drawable" yields prefix android; an unprefixed name leaves the new
                // attribute without a namespace.
                String prefix = an.contains(":") ? an.substring(0, an.indexOf(':')) : null;
                String nsUri = prefix == null ? null : root.lookupNamespaceURI(prefix);
                // If the root does not declare the android prefix, the well-known android URI is
                // used instead.
                if (prefix != null && nsUri == null && prefix.equals("android")) nsUri = ANDROID_NS;
                // The parent now references the extracted file, e.g.
                // android:drawable="@drawable/ic_x__inline_0".
                parent.setAttributeNS(nsUri, an, "@" + type + "/" + name);
                parent.removeChild(a);
                count(lib, "<aapt:attr> extracted to own file");
                changed = true;
            }
            // attributes
            NodeList all = doc.getElementsByTagName("*");
            for (int i = 0; i < all.getLength(); i++) {
                Element e = (Element) all.item(i);
                NamedNodeMap at = e.getAttributes();
                // Iterating from the end lets attributes be removed without skipping the next one.
                for (int j = at.getLength() - 1; j >= 0; j--) {
                    Attr x = (Attr) at.item(j);
                    String v = x.getValue();
                    // The inlined value is reread, so the checks below see it rather than the
                    // macro reference.
                    if (v.contains("@macro/")) { x.setValue(inlineMacros(v, 0)); count(lib, "@macro reference inlined"); changed = true; v = x.getValue(); }
                    // Any android attribute the framework list lacks is removed, whatever its
                    // value.
                    if (ANDROID_NS.equals(x.getNamespaceURI()) && !known("attr", x.getLocalName())) {
                        e.removeAttributeNode(x); count(lib, "attribute android:" + x.getLocalName() + " dropped"); changed = true; continue;
                    }
                    // An attribute whose whole value is an unknown android reference is removed as
                    // well.
                    if (unknownAndroidRef(v)) { e.removeAttributeNode(x); count(lib, "attribute value " + v + " dropped"); changed = true; continue; }
                    // E.g. "@id/title" becomes "@+id/title", which declares the id on first use.
                    if (v.startsWith("@id/")) { // aapt 1 cannot resolve forward id references (aapt2 can)
                        x.setValue("@+id/" + v.substring(4)); count(lib, "@id/ reference -> @+id/"); changed = true;
                    }
                }
            }
            return changed;
        }

        /**
         * Returns element children only, as a snapshot, so callers can remove or replace children
         * of e while iterating.
         */
        static List<Element> children(Element e) {
            List<Element> l = new ArrayList<>();
            for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
            return l;
        }

        boolean writeCompatAttrs(Path dir) throws IOException {
            // Returns false when no attr was renamed; main then adds no compat folder.
            if (compatAttrs.isEmpty()) return false;
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by AndroidPrep: stand-ins for framework attrs newer than the aapt framework -->\n<resources>\n");
            for (String a : compatAttrs)
                sb.append("    <attr name=\"").append(a).append("\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>\n");
            sb.append("</resources>\n");
            Files.createDirectories(dir.resolve("values"));
            // A single values file under dir; the caller passes it to aapt as the last -S folder.
            Files.write(dir.resolve("values/compat_attrs.xml"), sb.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        }
    }
}
