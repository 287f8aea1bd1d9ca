import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step (run by the JDK as a single-file program from android-libs/pom.xml): links the app's resources with the
 * AARs' resources using Debian's aapt (v1).
 *
 * 1. Copies each unpacked AAR's res/ to target/aar-res/NAME, rewriting the aapt2-only syntax that aapt v1 rejects.
 * 2. Runs aapt: app res first, then the libraries' res; R.java for the app package, for every other package from which
 *    src/main/java takes R, and for each AAR package that has an R.txt.
 * 3. Writes com/android/tools/test_config.properties (manifest, resource APK, package) for Robolectric.
 *
 * Arguments: AAR_DIR ROOT_DIR TARGET_DIR FRAMEWORK_RES_APK
 */
public class AndroidResources {
    static final String APP_PACKAGE = "com.dradatro.bienestarazteca";
    static final Pattern MANIFEST_PACKAGE = Pattern.compile("<manifest[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL);
    static final Pattern R_IMPORT = Pattern.compile("^import\\s+([\\w.]+)\\.R;?\\s*$", Pattern.MULTILINE);
    static final Pattern R_QUALIFIED = Pattern.compile("\\b((?:[a-z]\\w*\\.)+)R\\.[a-z]+\\.");
    static final Pattern R_PLAIN = Pattern.compile("(?<![\\w.])R\\.(id|layout|string|color|drawable|style|styleable|attr|dimen|raw|anim|font|menu|array|bool|integer|xml|mipmap|animator|plurals)\\b");
    static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);

    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]);
        Path root = Paths.get(args[1]);
        Path target = Paths.get(args[2]);
        String framework = args[3];
        Path outRes = target.resolve("aar-res");
        Path rSrc = target.resolve("r-src");
        deleteTree(outRes);
        deleteTree(rSrc);
        Files.createDirectories(rSrc);

        List<Path> libRes = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            Path manifest = aar.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = MANIFEST_PACKAGE.matcher(read(manifest));
                Path rTxt = aar.resolve("R.txt");
                if (m.find() && Files.exists(rTxt) && Files.size(rTxt) > 0) packages.add(m.group(1));
            }
            Path res = aar.resolve("res");
            if (Files.isDirectory(res) && !isEmptyTree(res)) {
                Path out = outRes.resolve(aar.getFileName());
                rewriteRes(res, out);
                libRes.add(out);
            }
        }
        packages.addAll(appPackages(root.resolve("src/main/java")));
        packages.remove(APP_PACKAGE);

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-S", root.resolve("src/main/res").toString()));
        for (Path p : libRes) {
            cmd.add("-S");
            cmd.add(p.toString());
        }
        Path assets = root.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-J", rSrc.toString(), "--extra-packages", String.join(":", packages),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath()
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    /** Packages whose R the sources use: imported, written in full, or used bare in the file's own package. */
    static Set<String> appPackages(Path src) throws IOException {
        Set<String> out = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = read(f);
            Matcher m = R_IMPORT.matcher(text);
            boolean imported = false;
            while (m.find()) {
                out.add(m.group(1));
                imported = true;
            }
            m = R_QUALIFIED.matcher(text);
            while (m.find()) {
                String pkg = m.group(1).substring(0, m.group(1).length() - 1);
                if (!pkg.equals("android")) out.add(pkg);
            }
            if (!imported && R_PLAIN.matcher(text).find()) {
                Matcher pm = PACKAGE.matcher(text);
                if (pm.find()) out.add(pm.group(1));
            }
        }
        return out;
    }

    static void rewriteRes(Path res, Path out) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        // <macro> values, inlined where @macro/x is used
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = macro.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path f : files) {
            Path dest = out.resolve(res.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest);
                continue;
            }
            String text = read(f);
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                text = macro.matcher(text).replaceAll("");
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%p?)</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                text = dropAndroidAttrFormats(text);
                text = dropRepeatedStyleableAttrs(text);
            } else {
                text = text.replace("\"@id/", "\"@+id/");
            }
            for (Map.Entry<String, String> e : macros.entrySet()) {
                text = text.replace("@macro/" + e.getKey() + "<", e.getValue() + "<")
                        .replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
            }
            Files.writeString(dest, text);
        }
    }

    static String dropAndroidAttrFormats(String text) {
        Matcher m = Pattern.compile("<attr\\b[^>]*>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String tag = m.group();
            if (tag.contains("name=\"android:")) tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String dropRepeatedStyleableAttrs(String text) {
        Matcher block = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(text);
        StringBuilder sb = new StringBuilder();
        Pattern attr = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
        while (block.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = attr.matcher(block.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(body);
            block.appendReplacement(sb, Matcher.quoteReplacement(block.group(1) + body + block.group(3)));
        }
        block.appendTail(sb);
        return sb.toString();
    }

    static boolean isEmptyTree(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.noneMatch(Files::isRegularFile);
        }
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
