/*
 * Runs one of three build steps chosen by the first argument, using only the JDK, the file system
 * and the aapt tool. The aars step unpacks each AAR on a classpath: it merges the jars into one
 * classes directory, concatenates service files, copies res, manifest, R.txt and assets into
 * numbered directories, and rewrites res so aapt v1 accepts it. The res step reads those numbered
 * directories in sorted order, so aars must run first. res declares every id up front and runs
 * aapt, then writes R classes and a Robolectric config. The sources step mirrors source roots,
 * leaving unchanged files and any R.java untouched.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build steps that Maven has no plugin for, run with `java Tool.java <step> ...` (JDK only, no compile step).
 *   aars    CP_FILE TARGET            unzip every AAR: classes into TARGET/classes, res into TARGET/aars/NNN_name
 *   sources EXCLUDED OUT ROOT...      copy the sources of each ROOT into OUT, less the files EXCLUDED lists
 *   res     APP_RES MANIFEST AARS OUT SRC_OUT PKG...   aapt: resources .ap_, R classes, Robolectric's test config
 */
public class Tool {
    /**
     * Arguments are positional after the step name, so a missing one fails with
     * ArrayIndexOutOfBoundsException, and an unknown step name is thrown back as the exception
     * message.
     */
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "aars" -> aars(Path.of(a[1]), Path.of(a[2]));
            case "sources" -> sources(Path.of(a[1]), Path.of(a[2]), Arrays.copyOfRange(a, 3, a.length));
            case "res" -> res(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]), Path.of(a[5]),
                    Arrays.copyOfRange(a, 6, a.length));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    // ---- AARs ----
    static void aars(Path cpFile, Path target) throws IOException {
        Path classes = target.resolve("classes"), out = target.resolve("aars");
        // Only the aars directory is wiped, so AARs dropped from the classpath leave nothing
        // behind there; files already in classes stay from earlier runs.
        deleteTree(out);
        Files.createDirectories(classes);
        // Keyed by entry path and sorted, this collects the bodies of service files from all jars,
        // so several jars naming the same service are joined instead of the last one winning.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        String cp = Files.readString(cpFile).trim();
        int n = 0;
        // Entries are split on the platform path separator, and anything that is not an .aar, such
        // as a plain jar, is skipped.
        for (String p : cp.split(File.pathSeparator)) {
            if (!p.endsWith(".aar")) continue;
            String name = Path.of(p).getFileName().toString().replace(".aar", "");
            // The counter advances only for AARs, in classpath order: the third AAR, lib.aar,
            // becomes 002_lib. With three digits, the later sort in res keeps classpath order
            // while there are fewer than 1000 AARs.
            Path dir = out.resolve(String.format("%03d_%s", n++, name));
            Files.createDirectories(dir);
            try (ZipFile z = new ZipFile(p)) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    if (e.isDirectory()) continue;
                    String en = e.getName();
                    byte[] data = z.getInputStream(e).readAllBytes();
                    // && binds tighter than ||, so this matches classes.jar or any jar under
                    // libs/. Entries matching neither branch are dropped.
                    if (en.equals("classes.jar") || en.startsWith("libs/") && en.endsWith(".jar")) {
                        mergeJar(data, classes, services);
                    } else if (en.startsWith("res/") || en.equals("AndroidManifest.xml") || en.equals("R.txt")
                            || en.startsWith("assets/")) {
                        Path f = dir.resolve(en);
                        Files.createDirectories(f.getParent());
                        Files.write(f, data);
                    }
                }
            }
            if (Files.isDirectory(dir.resolve("res"))) fixRes(dir.resolve("res"));
        }
        // Service files are written only after every AAR is merged, each once with its joined
        // contents.
        for (var s : services.entrySet()) {
            Path f = classes.resolve(s.getKey());
            Files.createDirectories(f.getParent());
            Files.write(f, s.getValue().toByteArray());
        }
    }

    /**
     * Reads a nested jar from memory. Every other entry is written under classes, and when two
     * jars carry the same path the later jar's copy wins.
     */
    static void mergeJar(byte[] jar, Path classes, Map<String, ByteArrayOutputStream> services) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String en = e.getName();
                // Every jar carries its own manifest and may carry module-info, and these would
                // overwrite each other in the shared directory.
                if (e.isDirectory() || en.equals("META-INF/MANIFEST.MF") || en.endsWith("module-info.class")) continue;
                byte[] data = z.readAllBytes();
                if (en.startsWith("META-INF/services/")) {
                    var b = services.computeIfAbsent(en, k -> new ByteArrayOutputStream());
                    b.write(data);
                    // The newline keeps the last line of one jar's service file from running into
                    // the first line of the next.
                    b.write('\n');
                    continue;
                }
                Path f = classes.resolve(en);
                Files.createDirectories(f.getParent());
                Files.write(f, data);
            }
        }
    }

    /** Rewrites a library's res into what aapt v1 (Android 10) accepts. */
    static void fixRes(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path d : dirs) {
            // Deletes qualifier directories above API 29, so values-v31 goes and values-v29 stays.
            // find() takes the first -v followed by digits anywhere in the name.
            Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) > 29) { deleteTree(d); continue; }
        }
        List<Path> files;
        // Walked after the deletions, so files in removed directories are neither scanned nor
        // rewritten.
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // All macro definitions are gathered before any substitution, so a file may use a macro
        // defined in another file of the same res.
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String x = Files.readString(f), y = x;
            if (f.getParent().getFileName().toString().startsWith("values")) {
                // Both the self-closing and the empty-element forms of id are turned into the
                // generic item form.
                y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                y = y.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Strips format from attrs that redeclare an android: attribute, whether format
                // comes after or before the name.
                y = y.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                // A dimen whose value ends in % becomes a generic item of type dimen holding the
                // same text.
                y = y.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                // Macro definitions are removed from values files once collected, since their
                // values are inlined below.
                y = macro.matcher(y).replaceAll("");
            }
            // Up to three rounds let macros refer to macros: @macro/a with value @macro/b resolves
            // in two rounds. A reference is replaced only when it ends at < or ", that is, element
            // text or an attribute value. Anything still unresolved after three rounds stays as
            // written.
            for (int i = 0; i < 3 && y.contains("@macro/"); i++)
                for (var e : macros.entrySet()) y = y.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            // Files are rewritten only when the text changed.
            if (!y.equals(x)) Files.writeString(f, y);
        }
    }

    // ---- sources ----
    static void sources(Path excluded, Path out, String[] roots) throws IOException {
        Set<String> skip = new HashSet<>();
        if (Files.exists(excluded))
            for (String l : Files.readAllLines(excluded)) {
                // # starts a comment, and only the first whitespace-separated token of a line
                // counts, as a path relative to top.
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty()) skip.add(l.split("\\s+")[0]);
            }
        Set<Path> keep = new HashSet<>();
        // top is the grandparent of the exclusion file: for /w/build/excluded.txt it is /w, so
        // entries look like src/main/java/a/B.kt.
        Path top = excluded.toAbsolutePath().getParent().getParent();
        for (String r : roots) {
            Path root = Path.of(r);
            if (!Files.isDirectory(root)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) {
                files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList());
            }
            for (Path f : files) {
                // The relativized path is compared as a string, so entries must use the platform's
                // separator and exact case.
                if (skip.contains(top.relativize(f.toAbsolutePath().normalize()).toString())) continue;
                // Targets mirror each file's path under its own root, so when two roots hold the
                // same relative path the later root's file wins.
                Path t = out.resolve(root.relativize(f));
                keep.add(t);
                // Byte-equal targets are left alone so their time stamps stay as they were.
                if (Files.exists(t) && Arrays.equals(Files.readAllBytes(t), Files.readAllBytes(f))) continue;
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Unchanged files keep their time stamps, so the compilers can skip them; the rest goes.
        if (Files.isDirectory(out))
            try (Stream<Path> s = Files.walk(out)) {
                // Files named R.java are spared anywhere under out, so R classes written there by
                // writeR survive this cleanup.
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!keep.contains(f) && !f.getFileName().toString().equals("R.java")) Files.delete(f);
            }
    }

    // ---- resources ----
    static void res(Path appRes, Path manifest, Path aars, Path out, Path srcOut, String[] libPackages) throws Exception {
        // out is rebuilt from scratch each run, including the ids, lstar and gen directories.
        deleteTree(out);
        Path ids = out.resolve("ids/values"), gen = out.resolve("gen"), lstar = out.resolve("lstar");
        Files.createDirectories(ids);
        Files.createDirectories(gen);
        List<Path> resDirs = new ArrayList<>();
        // Res directories go in this order: the app's first, then the AARs' in sorted directory
        // name order, which is the numbered order aars created.
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        // The first entry is later used as the app package for R and the test config, so it must
        // be the first library package argument.
        List<String> packages = new ArrayList<>(List.of(libPackages));
        try (Stream<Path> s = Files.list(aars)) {
            for (Path d : s.sorted().collect(Collectors.toList())) {
                if (Files.isDirectory(d.resolve("res"))) resDirs.add(d.resolve("res"));
                Path m = d.resolve("AndroidManifest.xml");
                if (Files.exists(m)) {
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                    // Takes the first package= attribute in each AAR manifest and adds it once,
                    // skipping duplicates.
                    if (pm.find() && !packages.contains(pm.group(1))) packages.add(pm.group(1));
                }
            }
        }
        // aapt v1 refuses @id/x ahead of its @+id/x: declare every id first.
        Set<String> names = new TreeSet<>();
        // Matches both @id/x and @+id/x in every XML of every res directory; the TreeSet removes
        // duplicates and sorts the names, which keeps ids.xml stable.
        Pattern idRef = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (Path r : resDirs)
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = idRef.matcher(Files.readString(f));
                    while (m.find()) names.add(m.group(1));
                }
            }
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (String n : names) sb.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
        // Written under out/ids/values so that out/ids can be passed to aapt as one more res
        // directory.
        Files.writeString(ids.resolve("ids.xml"), sb.append("</resources>\n"));
        // android:lStar (API 31) is unknown to the API 29 framework res: declare it in a tiny framework package.
        Files.createDirectories(lstar.resolve("res/values"));
        Files.writeString(lstar.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
        Files.writeString(lstar.resolve("res/values/attrs.xml"), "<resources>\n  <attr name=\"lStar\" format=\"float\"/>\n"
                + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n</resources>\n");
        // Builds lstar.apk first because the main aapt run includes it with -I.
        run(List.of("aapt", "package", "-f", "-x", "-M", lstar.resolve("AndroidManifest.xml").toString(),
                "-S", lstar.resolve("res").toString(), "-F", lstar.resolve("lstar.apk").toString()));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // The generated ids directory comes after all other res directories, and -J sends the
        // generated R sources to gen.
        cmd.addAll(List.of("-S", out.resolve("ids").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-I", lstar.resolve("lstar.apk").toString(),
                "-J", gen.toString(), "--output-text-symbols", out.toString(),
                "-F", out.resolve("resources.ap_").toString()));
        run(cmd);
        // R.txt is the text symbol file that aapt wrote into out through --output-text-symbols.
        writeR(out.resolve("R.txt"), srcOut, packages);
        Path cfg = out.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_merged_assets=" + out.resolve("assets").toAbsolutePath() + "\n"
                + "android_custom_package=" + packages.get(0) + "\n");
        // The assets directory is created after the config that names it, and it is left empty.
        Files.createDirectories(out.resolve("assets"));
    }

    /** The app's R from aapt's R.txt; every other package gets an R whose classes extend the app's (same ids). */
    static void writeR(Path rTxt, Path srcOut, List<String> packages) throws IOException {
        // Maps each resource type, such as id or string, to its field lines. The TreeMap sorts the
        // types so the R text is stable between runs.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : Files.readAllLines(rTxt)) {
            // An R.txt line reads type, class, name, value, as in "int id title 0x7f080001". The
            // limit of 4 keeps an int[] value with spaces in one part, and lines with fewer parts
            // are skipped.
            String[] p = l.split(" ", 4);
            if (p.length < 4) continue;
            // An int[] value has its braces stripped and put back as one pair: "{ 0x7f01, 0x7f02
            // }" stays "{ 0x7f01, 0x7f02 }", with the braces normalized.
            String value = p[0].equals("int[]") ? "{ " + p[3].replaceAll("[{}]", "").trim() + " }" : p[3];
            types.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static final ").append(p[0])
                    .append(' ').append(p[2]).append(" = ").append(value).append(";\n");
        }
        String app = packages.get(0);
        for (String pkg : packages) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic class R {\n");
            for (var t : types.entrySet()) {
                // Only the app package gets the fields; every other package gets empty nested
                // classes extending the app's, so lib.R.string.x resolves to the inherited static
                // field.
                if (pkg.equals(app)) sb.append("  public static class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
                else sb.append("  public static class ").append(t.getKey()).append(" extends ").append(app).append(".R.")
                        .append(t.getKey()).append(" {}\n");
            }
            Path f = srcOut.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            String text = sb.append("}\n").toString();
            // Rewritten only on change, so the time stamp of an unchanged R.java is kept.
            if (!Files.exists(f) || !Files.readString(f).equals(text)) Files.writeString(f, text);
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The exception names only the first three words of the command.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 3)));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is empty by the
            // time it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
