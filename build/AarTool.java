// Build step run by Maven (exec-maven-plugin, phase generate-sources) with the JDK's single-file launcher.
// It puts the classes of the AAR libraries on the class path (target/classes, test-only AARs in target/test-classes),
// rewrites the AARs' resources into the form that Debian's aapt (v1) accepts, runs aapt over the app's and the
// libraries' resources (R.java for the app's packages, resources.ap_ for Robolectric), writes each library's R from
// its own R.txt, and writes Robolectric's test_config.properties.
// Usage: java AarTool.java <project dir> <framework-res.apk> <app package>

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All helpers take their paths as parameters. Only main reads the static fields, and it sets them
 * before anything else runs.
 */
public class AarTool {
    /**
     * Set at the start of main: base is the absolute, normalized project dir, target is its target
     * dir, and work is the scratch dir under target that each run empties.
     */
    static Path base, target, work;

    /**
     * The three arguments are needed in this order, and fewer end in an
     * ArrayIndexOutOfBoundsException. Main unpacks the AARs, runs aapt once over all resources,
     * then turns aapt's R.txt into the navigation class and the library R classes, so those steps
     * must follow the aapt run.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath().normalize();
        String frameworkRes = args[1];
        String appPackage = args[2];
        target = base.resolve("target");
        work = target.resolve("aar-work");
        // Emptying work first is needed: the graph copies below use Files.copy without
        // REPLACE_EXISTING and would fail on a second run, and aapt's R.txt is read back from
        // here.
        deleteTree(work);
        Files.createDirectories(work);
        List<Path> mainAars = readClasspath(target.resolve("aar-main.cp"));
        List<Path> testAars = readClasspath(target.resolve("aar-test.cp"));
        // removeAll drops every test entry that is also a main AAR, so such an AAR is unpacked
        // once, into classes only.
        testAars.removeAll(mainAars);

        // Keyed by META-INF/services path. It gathers the same service file from every jar, so
        // writeServices writes their joined lines instead of the last jar's copy replacing the
        // others.
        Map<String, StringBuilder> services = new TreeMap<>();
        Path classes = target.resolve("classes");
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> libraryRTxt = new LinkedHashMap<>();
        // Shared by both loops so each unpack dir gets a distinct prefix. The first main AAR
        // foo.aar goes to 000-foo, the next AAR gets 001, and test AARs continue the count, so two
        // AARs with one file name do not collide.
        int i = 0;
        for (Path aar : mainAars) {
            Path dir = work.resolve(String.format("%03d-%s", i++, aar.getFileName().toString().replace(".aar", "")));
            unzip(aar, dir);
            extractJars(dir, classes, services);
            Path res = dir.resolve("res");
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.isDirectory(res) && Files.exists(manifest)) {
                String pkg = manifestPackage(manifest);
                // Only a non-empty R.txt is recorded, and putIfAbsent keeps the first AAR seen for
                // a package, so a later AAR with the same manifest package is ignored.
                if (pkg != null && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) {
                    libraryRTxt.putIfAbsent(pkg, dir.resolve("R.txt"));
                }
                // The old support library's resources clash with AndroidX's and material's: its classes are
                // kept, and its R takes the values of the names that the others define.
                if (!aar.toString().contains("/com/android/support/")) {
                    // The rewrite edits the unpacked copy under work, never the AAR itself.
                    rewriteResources(res);
                    resDirs.add(res);
                }
            }
        }
        // Written only after every main AAR is unpacked, so each service file holds the lines of
        // all jars.
        writeServices(classes, services);

        Map<String, StringBuilder> testServices = new TreeMap<>();
        Path testClasses = target.resolve("test-classes");
        // Test AARs give classes only: their resources go to neither aapt nor a library R.
        for (Path aar : testAars) {
            Path dir = work.resolve(String.format("%03d-%s", i++, aar.getFileName().toString().replace(".aar", "")));
            unzip(aar, dir);
            extractJars(dir, testClasses, testServices);
        }
        writeServices(testClasses, testServices);

        Path rOut = target.resolve("generated-sources/r");
        // Emptied so that R.java files of packages no longer listed do not stay on the source
        // path.
        deleteTree(rOut);
        Files.createDirectories(rOut);
        // One package per line. Blank lines and lines starting with # are skipped, and appPackage
        // is dropped, so it is neither passed as an extra package nor skipped for that reason
        // later in writeLibraryRClasses.
        List<String> appPackages = Files.readAllLines(base.resolve("build/r-packages.txt")).stream()
                .map(String::trim).filter(s -> !s.isEmpty() && !s.startsWith("#") && !s.equals(appPackage))
                .collect(Collectors.toList());
        // -m writes R.java under package dirs in rOut, --auto-add-overlay adds resources found
        // only in a later -S dir, -F writes the resource package named in the config file below,
        // and --output-text-symbols writes R.txt into work for the steps after aapt.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", work.toString()));
        Path appAssets = base.resolve("src/main/assets");
        // Assets are passed only when the dir exists, as with the app's res below.
        if (Files.isDirectory(appAssets)) cmd.addAll(List.of("-A", appAssets.toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) {
            cmd.add("-S");
            cmd.add(appRes.toString());
        }
        // aapt gives the leftmost match precedence, so the app's res listed above wins over
        // library res, and an earlier AAR wins over a later one.
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // aapt v1 knows no navigation type: the graphs of res/navigation go in as xml resources and
        // each app R gets a navigation class with their ids (addNavigationClass).
        Path navDir = appRes.resolve("navigation");
        // Graph file names without .xml, kept sorted. The values stay null until
        // addNavigationClass fills them from R.txt.
        Map<String, String> navigation = new TreeMap<>();
        if (Files.isDirectory(navDir)) {
            // The graphs are copied to nav-res/xml so aapt compiles them as xml resources of an
            // extra -S dir.
            Path navXml = work.resolve("nav-res/xml");
            Files.createDirectories(navXml);
            try (Stream<Path> s = Files.list(navDir)) {
                for (Path f : s.collect(Collectors.toList())) {
                    Files.copy(f, navXml.resolve(f.getFileName()));
                    navigation.put(f.getFileName().toString().replaceFirst("\\.xml$", ""), null);
                }
            }
            // The pattern keeps the listed entries and adds <dir>navigation, so aapt skips every
            // dir named navigation, the app's res/navigation included, while the copies under
            // nav-res/xml are read.
            cmd.addAll(List.of("--ignore-assets",
                    "!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:<dir>navigation",
                    "-S", work.resolve("nav-res").toString()));
        }
        // aapt writes the same R.java again under each listed package, given colon-separated: a.b
        // and c.d become a.b:c.d.
        if (!appPackages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", appPackages));
        }
        Path log = work.resolve("aapt-out.txt");
        // stderr is merged into stdout and both go to the log file, so nothing is shown unless
        // aapt fails.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int rc = p.waitFor();
        if (rc != 0) {
            // Only lines with neither warning nor the overlay notice are echoed, to keep errors
            // visible. The full text stays in the log.
            for (String line : Files.readAllLines(log)) {
                if (!line.contains("warning") && !line.contains("nothing matches overlay")) System.err.println(line);
            }
            throw new IllegalStateException("aapt failed (" + rc + "), see " + log);
        }
        // Must run before writeLibraryRClasses: it edits every R.java under rOut, so at this point
        // only the files aapt wrote get the navigation class.
        if (!navigation.isEmpty()) addNavigationClass(work.resolve("R.txt"), navigation, rOut);
        writeLibraryRClasses(work.resolve("R.txt"), libraryRTxt, rOut, appPackages, appPackage);

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Names the resource package and manifest that aapt used, and appPackage as the package of
        // R. Files.writeString replaces the file on each run.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * The file holds entries joined by the platform path separator, e.g. a.aar:b.aar on Linux. A
     * missing file gives an empty list, and blank entries are skipped.
     */
    static List<Path> readClasspath(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        }
        return out;
    }

    /**
     * Each entry name is resolved under dir and normalized, and a name that ends up outside dir,
     * such as ../x, is skipped. Parents are created for files because an archive need not list its
     * dirs, and a repeated name overwrites the earlier copy.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void extractJars(Path aarDir, Path classes, Map<String, StringBuilder> services) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (Stream<Path> s = Files.list(libs)) {
                s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String name = e.getName();
                    // Skipped are dirs, the jar manifest, any module-info.class, and signature
                    // files directly in META-INF: META-INF/CERT.RSA is skipped but
                    // META-INF/x/CERT.RSA is not.
                    if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                            || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                    if (name.startsWith("META-INF/services/")) {
                        // The newline after each file keeps the next jar's first line separate
                        // when a file lacks a trailing newline.
                        services.computeIfAbsent(name, k -> new StringBuilder())
                                .append(new String(in.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
                        continue;
                    }
                    Path out = classes.resolve(name).normalize();
                    // As in unzip, entries that would resolve outside classes are skipped.
                    if (!out.startsWith(classes)) continue;
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Writes each gathered service file, replacing any copy already there.
     */
    static void writeServices(Path classes, Map<String, StringBuilder> services) throws IOException {
        for (Map.Entry<String, StringBuilder> e : services.entrySet()) {
            Path out = classes.resolve(e.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, e.getValue().toString());
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." in the text, with spaces around = allowed: package = "a.b"
        // gives a.b. Returns null when none is found.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** Framework attributes newer than the API 29 framework-res that aapt links against. */
    static final String NEWER_ATTRS = "lStar";
    /**
     * Matches an API qualifier at the end of a dir name: values-v31 and values-night-v31 both give
     * 31.
     */
    static final Pattern QUALIFIER_API = Pattern.compile("-v(\\d+)$");
    /**
     * DOTALL lets a body span lines, and the lazy .*? stops each match at the first </macro>, so
     * neighbouring macros are captured separately.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /** Rewrites a library's resources in place into what aapt v1 reads. */
    static void rewriteResources(Path res) throws IOException {
        // Dirs are listed before the walk, so files in deleted dirs are never read.
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
        }
        for (Path d : dirs) {
            Matcher m = QUALIFIER_API.matcher(d.getFileName().toString());
            // Only qualifiers above 29 go, matching the API 29 framework-res: values-v29 stays,
            // while values-v31 is removed with its files.
            if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Macros from all files of this library are gathered before any is expanded, since a file
        // may use a macro defined in another. A name defined twice keeps the last body read.
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls) {
            String text = Files.readString(f);
            if (!text.contains("<macro")) continue;
            Matcher m = MACRO.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // The definitions are cut from the file so aapt does not see them.
            Files.writeString(f, MACRO.matcher(text).replaceAll(""));
        }
        for (Path f : xmls) {
            String text = Files.readString(f);
            String orig = text;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (!macros.isEmpty() && text.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                text = sb.toString();
            }
            // NEWER_ATTRS goes in as a regex group, so further names must be joined with |. These
            // three lines drop such an attribute when it is set on an element, declared in a
            // styleable, or set as a style item.
            text = text.replaceAll("\\s+android:(" + NEWER_ATTRS + ")=\"[^\"]*\"", "");
            text = text.replaceAll("<attr\\s+name=\"android:(" + NEWER_ATTRS + ")\"\\s*/>", "");
            text = text.replaceAll("<item\\s+name=\"android:(" + NEWER_ATTRS + ")\"\\s*>[^<]*</item>", "");
            if (values) {
                // Both forms of an id declaration, <id name="x"/> and <id name="x"></id>, become
                // <item type="id" name="x"/>.
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A format is dropped from a framework attr in either attribute order: <attr
                // format="color" name="android:textColor" becomes <attr name="android:textColor".
                text = text.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                text = text.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                // A percentage dimen such as 50% or -12.5% becomes a dimen item of format
                // fraction.
                text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%)\\s*</dimen>",
                        "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // @+id makes aapt create the id even where no values file declares it.
                text = text.replace("\"@id/", "\"@+id/");
            }
            // Files are rewritten only when something changed.
            if (!text.equals(orig)) Files.writeString(f, text);
        }
    }

    /** Adds R.navigation, with the ids that the graphs got as xml resources, to each R.java that aapt wrote. */
    static void addNavigationClass(Path rTxt, Map<String, String> navigation, Path rOut) throws IOException {
        for (String line : Files.readAllLines(rTxt)) {
            // An R.txt line reads kind, type, name and value. Only xml entries named after a graph
            // give their value.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4 && parts[1].equals("xml") && navigation.containsKey(parts[2])) navigation.put(parts[2], parts[3]);
        }
        // The text ends with an extra closing brace because it replaces the last brace of R.
        StringBuilder cls = new StringBuilder("  public static final class navigation {\n");
        navigation.forEach((name, value) -> cls.append("    public static final int ").append(name).append(" = ").append(value).append(";\n"));
        cls.append("  }\n}\n");
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(rOut)) {
            rFiles = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path f : rFiles) {
            String src = Files.readString(f);
            // Cutting at the last } removes the closing brace of class R, so the navigation class
            // ends up nested inside it.
            Files.writeString(f, src.substring(0, src.lastIndexOf('}')) + cls);
        }
    }

    /** Writes R.java for each library package with the names of its own R.txt and the values that aapt gave. */
    static void writeLibraryRClasses(Path finalRTxt, Map<String, Path> libraryRTxt, Path rOut,
                                     List<String> appPackages, String appPackage) throws IOException {
        // Keyed by type and name: styleable Foo_bar maps to its index, and styleable Foo maps to
        // the whole { ... } array text.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(finalRTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) values.put(parts[1] + " " + parts[2], parts[3]);
        }
        for (Map.Entry<String, Path> lib : libraryRTxt.entrySet()) {
            String pkg = lib.getKey();
            // Packages whose R aapt already wrote are skipped, so that file is not replaced.
            if (pkg.equals(appPackage) || appPackages.contains(pkg)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            List<String> libLines = Files.readAllLines(lib.getValue());
            // Values from restoreNewerAttrs take precedence over aapt's for the arrays and indexes
            // they change.
            Map<String, String> restored = restoreNewerAttrs(libLines, values);
            for (String line : libLines) {
                String[] parts = line.split(" ", 4);
                if (parts.length < 3) continue;
                String type = parts[1], name = parts[2];
                String value = restored.getOrDefault(type + " " + name, values.get(type + " " + name));
                // A name aapt did not produce, such as one found only in a deleted -v31 dir, is
                // left out, and a repeated line is written once.
                if (value == null || !seen.add(type + " " + name)) continue;
                StringBuilder sb = types.computeIfAbsent(type, k -> new StringBuilder());
                if (parts[0].equals("int[]")) {
                    sb.append("    public static final int[] ").append(name).append(" = ")
                            .append(value.replace("{ ", "{").replace(" }", "}")).append(";\n");
                } else {
                    sb.append("    public static final int ").append(name).append(" = ").append(value).append(";\n");
                }
            }
            // A library with no name left gets no R.java.
            if (types.isEmpty()) continue;
            StringBuilder src = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
            // TreeMap order writes the nested classes sorted by type name.
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            src.append("}\n");
            // Package dirs follow the name: a.b goes to a/b/R.java.
            Path out = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.toString());
        }
    }

    /**
     * The framework attributes that aapt v1 does not know (NEWER_ATTRS) are left out of the styleable
     * arrays that aapt writes. A library's own R puts them back, with the ids of the library's R.txt and
     * the arrays kept in ascending order, so that its code finds the index fields it reads (they hold
     * no value in the rewritten resources). Returns the array and index values that change.
     */
    static Map<String, String> restoreNewerAttrs(List<String> libLines, Map<String, String> values) {
        Map<String, String> out = new HashMap<>();
        // Worked case: aapt has Foo = {0x101, 0x7f01} with Foo_android_color 0 and Foo_alpha 1,
        // and the library has {0x101, 0x105, 0x7f01} with Foo_android_lStar 1. The result is Foo =
        // {0x00000101, 0x00000105, 0x00007f01}, with indexes color 0, lStar 1 and alpha 2.
        for (int i = 0; i < libLines.size(); i++) {
            String[] array = libLines.get(i).split(" ", 4);
            // Only styleable arrays that aapt also produced are handled.
            if (array.length < 4 || !array[0].equals("int[]") || !values.containsKey("styleable " + array[2])) continue;
            List<Long> libIds = parseIds(array[3]);
            List<Long> ids = parseIds(values.get("styleable " + array[2]));
            Map<String, Long> fieldIds = new LinkedHashMap<>();
            // Index fields are read from the lines right after the array, and the scan stops at
            // the first other line, so this relies on R.txt listing them together.
            for (int j = i + 1; j < libLines.size() && libLines.get(j).startsWith("int styleable " + array[2] + "_"); j++) {
                String[] field = libLines.get(j).split(" ", 4);
                String known = values.get("styleable " + field[2]);
                if (known != null) {
                    // A field aapt knows maps to the id at its aapt index. A newer framework attr
                    // field, unknown to aapt, takes the id at its index in the library's own
                    // array.
                    fieldIds.put(field[2], ids.get(Integer.parseInt(known)));
                } else if (field[2].matches(".*_android_(" + NEWER_ATTRS + ")")) {
                    fieldIds.put(field[2], libIds.get(Integer.parseInt(field[3])));
                }
            }
            TreeSet<Long> sorted = new TreeSet<>(ids);
            sorted.addAll(fieldIds.values());
            // If no id was added, aapt's array is kept and nothing changes.
            if (sorted.size() == ids.size()) continue;
            List<Long> all = new ArrayList<>(sorted);
            out.put("styleable " + array[2], all.stream().map(id -> String.format("0x%08x", id))
                    .collect(Collectors.joining(", ", "{ ", " }")));
            // Each index becomes the position of its id in the merged ascending array.
            fieldIds.forEach((name, id) -> out.put("styleable " + name, String.valueOf(all.indexOf(id))));
        }
        return out;
    }

    static List<Long> parseIds(String array) {
        // Braces and whitespace are stripped and each id is decoded, so { 0x7f010001, 0x7f010002 }
        // gives 2130771969 and 2130771970, and {} gives an empty list.
        return Arrays.stream(array.replaceAll("[{}\\s]", "").split(",")).filter(x -> !x.isEmpty())
                .map(x -> Long.decode(x)).collect(Collectors.toList());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each entry's contents before it, so files and subdirs are deleted
            // before the dir that holds them. A missing dir is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
