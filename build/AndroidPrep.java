// Build step run by Maven (exec-maven-plugin) before compiling: does what the Android Gradle plugin
// would do for this one-module app, with Debian's aapt v1.
//  1. copies the sources that build/sources.txt names into target/src-selected;
//  2. unpacks each AAR (target/aars): classes into target/classes, res rewritten for aapt v1 into
//     target/aar/<name>/res, assets into target/assets;
//  3. runs aapt over src/main/res and the libraries' res: the resource table (target/resources.ap_)
//     and the R classes of the app, com.elrotia.widgets and com.elrotia.base;
//  4. writes an R class for each library package from its own R.txt, with the merged ids;
//  5. writes Robolectric's test_config.properties.
// Usage: java build/AndroidPrep.java <project dir> <framework-res.apk>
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
 * Every step reads the static paths that main sets first, so no method works before main has set
 * them; publicFramework is the one piece of state that grows during a run.
 */
public class AndroidPrep {
    static Path base, target, frameworkRes;
    static final String APP_PACKAGE = "com.elrotia.seller";
    static final String EXTRA_PACKAGES = "com.elrotia.widgets:com.elrotia.base";
    /**
     * Holds "type/name" strings such as "attr/textColor" for framework resources; while it is
     * empty loadPublicFramework treats it as not yet loaded.
     */
    static Set<String> publicFramework = new HashSet<>();

    /**
     * The order is required: runAapt passes the res that unpackAars has rewritten, writeLibraryRs
     * reads the target/r/R.txt that aapt writes and adds to the directory runAapt has just
     * cleared, and the test config points at the resources.ap_ that aapt produces.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        frameworkRes = Paths.get(args[1]);
        target = base.resolve("target");
        selectSources();
        List<Aar> aars = unpackAars();
        runAapt(aars);
        writeLibraryRs(aars);
        writeTestConfig();
    }

    // ---- 1. sources ----
    static void selectSources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("src-selected");
        List<PathMatcher> in = new ArrayList<>(), ex = new ArrayList<>();
        for (String line : Files.readAllLines(base.resolve("build/sources.txt"))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            boolean exclude = line.startsWith("-");
            String glob = exclude ? line.substring(1).strip() : line;
            (exclude ? ex : in).add(FileSystems.getDefault().getPathMatcher("glob:" + glob));
        }
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(p);
                // A file is wanted when at least one include glob matches and no exclude does, so
                // a sources.txt with no include lines selects nothing.
                if (in.stream().anyMatch(m -> m.matches(rel)) && ex.stream().noneMatch(m -> m.matches(rel))) wanted.add(rel);
            }
        }
        // Copies whose source is no longer selected are deleted, so a removed line takes effect;
        // emptied directories stay behind.
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator)
                    if (!wanted.contains(out.relativize(p))) Files.delete(p);
            }
        }
        for (Path rel : wanted) {
            Path from = src.resolve(rel), to = out.resolve(rel.toString());
            // COPY_ATTRIBUTES below keeps the source's modification time, so an untouched file
            // compares equal on the next run and is not copied again; a change in either time or
            // size forces a fresh copy.
            if (Files.exists(to) && Files.getLastModifiedTime(to).equals(Files.getLastModifiedTime(from))
                    && Files.size(to) == Files.size(from)) continue;
            Files.createDirectories(to.getParent());
            Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
        System.out.println("[android-prep] " + wanted.size() + " sources selected");
    }

    // ---- 2. AARs ----
    static class Aar {
        String name, pkg;
        Path dir;
        boolean hasRes;
    }

    static List<Aar> unpackAars() throws Exception {
        // Returns an empty list when target/aars is missing; otherwise AARs are handled in sorted
        // file-name order, which fixes which AAR's file wins in the shared target/classes and
        // target/assets.
        List<Aar> list = new ArrayList<>();
        Path aarDir = target.resolve("aars");
        if (!Files.isDirectory(aarDir)) return list;
        List<Path> files;
        try (Stream<Path> s = Files.list(aarDir)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            Aar a = new Aar();
            // E.g. "appcompat-1.2.0.aar" gives the name "appcompat-1.2.0" and the directory
            // target/aar/appcompat-1.2.0.
            a.name = f.getFileName().toString().replaceAll("\\.aar$", "");
            a.dir = target.resolve("aar").resolve(a.name);
            Path stamp = a.dir.resolve(".done");
            // An AAR is unpacked again unless its .done stamp is at least as new as the file; the
            // stamp is written only after unpacking and rewriting return, so a run that fails
            // midway redoes that AAR next time.
            boolean fresh = Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(f)) >= 0;
            if (!fresh) unpack(f, a);
            Path manifest = a.dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The first package="..." in the manifest gives pkg; without one pkg stays null
                // and writeLibraryRs makes no R class for that AAR.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) a.pkg = m.group(1);
            }
            // Read from disk for fresh and newly unpacked AARs alike, so it holds even when
            // unpacking was skipped.
            a.hasRes = Files.isDirectory(a.dir.resolve("res"));
            if (!fresh) Files.writeString(stamp, "");
            list.add(a);
        }
        return list;
    }

    static void unpack(Path aarFile, Aar a) throws Exception {
        // The old directory is removed first so files from a previous version of the AAR do not
        // survive; target/classes and target/assets are shared and only overwritten, never cleared
        // here.
        deleteTree(a.dir);
        Files.createDirectories(a.dir);
        Path classes = target.resolve("classes");
        try (ZipFile zip = new ZipFile(aarFile.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                try (InputStream in = zip.getInputStream(e)) {
                    // Jar entries are expanded straight into target/classes; res, R.txt and the
                    // manifest go under the AAR's own directory; assets go to the shared
                    // target/assets, where a later AAR's file replaces an earlier one of the same
                    // path; any other entry is ignored.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // The tag names the jar, e.g. AAR "foo-1.0" with "libs/bar.jar" gives
                        // "foo-1.0_bar" and its classes.jar gives "foo-1.0_classes".
                        unpackJar(in, classes, a.name + "_" + Paths.get(n).getFileName().toString().replace(".jar", ""));
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path to = a.dir.resolve(n);
                        Files.createDirectories(to.getParent());
                        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                    } else if (n.startsWith("assets/")) {
                        Path to = target.resolve(n);
                        Files.createDirectories(to.getParent());
                        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // Rewriting runs only right after a fresh unpack, so res kept from an earlier run is
        // already in aapt v1 form.
        if (Files.isDirectory(a.dir.resolve("res"))) rewriteRes(a.dir.resolve("res"));
    }

    static void unpackJar(InputStream jarIn, Path classes, String tag) throws IOException {
        ZipInputStream zin = new ZipInputStream(jarIn);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            if (e.isDirectory()) continue;
            String n = e.getName();
            // These entries, including the multi-release copies under META-INF/versions, are not
            // written to target/classes, so only each jar's base classes are kept.
            if (n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            Path to;
            if (n.startsWith("META-INF/") && n.endsWith(".kotlin_module")) {
                // Each jar's .kotlin_module is stored under a name built from the tag, so modules
                // from different jars whose files share a name don't replace one another.
                to = classes.resolve("META-INF/" + tag + ".kotlin_module");
            } else if (n.startsWith("META-INF/services/")) {
                // Service files are appended to, with a newline added, so providers that several
                // jars list for one interface name all end up in the same file.
                to = classes.resolve(n);
                Files.createDirectories(to.getParent());
                byte[] b = zin.readAllBytes();
                Files.write(to, (new String(b, StandardCharsets.UTF_8) + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                continue;
            } else {
                to = classes.resolve(n);
            }
            Files.createDirectories(to.getParent());
            // Class files go through jetify; other entries are written as they are, replacing any
            // file of the same path from an earlier jar.
            Files.write(to, n.endsWith(".class") ? jetify(zin.readAllBytes()) : zin.readAllBytes());
        }
    }

    // ---- pre-AndroidX libraries (com.github.dfqin:grantor) pointed at AndroidX, as Jetifier does ----
    static final String[][] JETIFIER = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/content/PermissionChecker", "androidx/core/content/PermissionChecker"},
            {"android/support/v7/app/", "androidx/appcompat/app/"}};

    // Rewrites the class names in the constant pool's UTF-8 entries; other bytes are kept as they are.
    static byte[] jetify(byte[] b) throws IOException {
        // The bytes are scanned as ISO-8859-1, which maps each byte to one char, so a class with
        // no "android/support/" anywhere is returned unparsed; otherwise each JETIFIER pair is
        // replaced, in table order, inside every UTF-8 constant, e.g.
        // "Landroid/support/v4/app/ActivityCompat;" becomes "Landroidx/core/app/ActivityCompat;".
        if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        // The 4-byte magic plus the 2-byte minor and major versions fill exactly one long.
        out.writeLong(in.readLong()); // magic and version
        // constant_pool_count is one more than the number of slots and slot 0 is unused, hence the
        // loop from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1:
                    // readUTF and writeUTF use the same 2-byte length and modified UTF-8 as the
                    // class format, so a renamed entry gets its correct new length; a result over
                    // 65535 encoded bytes would make writeUTF throw.
                    String u = in.readUTF();
                    for (String[] m : JETIFIER) u = u.replace(m[0], m[1]);
                    out.writeUTF(u);
                    continue;
                // Other entries are copied by their fixed body size: 2 bytes for Class, String,
                // MethodType, Module and Package; 3 for MethodHandle; 8 for Long and Double, which
                // take two pool slots and so advance i once more; 4 for the rest, such as Integer,
                // Float, the member refs, NameAndType and the dynamic constants.
                case 7: case 8: case 16: case 19: case 20: size = 2; break;
                case 15: size = 3; break;
                case 5: case 6: size = 8; i++; break;
                default: size = 4;
            }
            out.write(in.readNBytes(size));
        }
        // Everything after the pool is copied unchanged; it refers to constants by index, and no
        // index moves because each entry is rewritten in place.
        out.write(in.readAllBytes());
        return buf.toByteArray();
    }

    // ---- library res made acceptable to aapt v1 (API 29 framework) ----
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=$|-)");
    static final Pattern FRAMEWORK_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)");

    static void rewriteRes(Path res) throws Exception {
        // The public set must be loaded before any rule below consults it; after the first AAR
        // this call returns at once.
        loadPublicFramework();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = VERSION_QUALIFIER.matcher(d.getFileName().toString());
            // Directories for APIs above 29 are removed whole, e.g. values-v31 goes and values-v21
            // stays.
            if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
        // macros (aapt2 only): expand, then drop
        Map<String, String> macros = new HashMap<>();
        // Only macros whose body is plain text match; the leading whitespace is part of the match,
        // so removing a definition also removes its indentation.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : xmlFiles(res)) {
            String t = Files.readString(p);
            if (!t.contains("<macro")) continue;
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).strip());
            Files.writeString(p, macro.matcher(t).replaceAll(""));
        }
        // Definitions from every file are gathered by the loop above before any file is expanded,
        // so a reference may sit in a file read before the one defining it.
        for (Path p : xmlFiles(res)) {
            String t = Files.readString(p), o = t;
            if (!macros.isEmpty() && t.contains("@macro/")) {
                // Up to three passes let a macro whose value names another macro resolve, e.g.
                // @macro/a → @macro/b → @string/x takes two; an unknown name is put back
                // unchanged, so the loop ends after three passes at most.
                for (int i = 0; i < 3 && t.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    t = sb.toString();
                }
            }
            String dir = p.getParent().getFileName().toString();
            // Value resources (values, values-night and so on) get the value rules; all other XML,
            // such as layouts and drawables, only has its android: attributes filtered.
            if (dir.startsWith("values")) t = rewriteValues(t);
            else t = rewriteOtherXml(t);
            if (t.contains("<aapt:attr")) {
                // The file is saved first because extractInlineAttrs parses it from disk and
                // writes it back itself, so the write below is skipped.
                Files.writeString(p, t);
                extractInlineAttrs(p);
                continue;
            }
            if (!t.equals(o)) Files.writeString(p, t);
        }
    }

    static String rewriteValues(String t) {
        // A self-closing or empty <id name="x"> element becomes <item type="id" name="x"/>.
        t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        t = t.replaceAll("<id name=\"([^\"]+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A dimen whose value ends in '%', e.g. "50%", becomes a generic item of type dimen; other
        // dimens stay as they are.
        t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        // The non-greedy match removes each overlayable block separately, with everything inside
        // it.
        t = t.replaceAll("(?s)<overlayable.*?</overlayable>", "");
        // styleables: framework attrs without format; non-public ones made local; duplicates dropped
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(t);
        // In each declare-styleable, a second or later attr of one name is dropped, a public
        // framework attr keeps its entry minus any format, and a non-public one such as
        // android:foo becomes a reference to a local attr android_foo.
        StringBuilder sb = new StringBuilder();
        Set<String> localised = new TreeSet<>();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)\\s*<attr\\b([^>]*?)(/>|>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                // An attr with no name gets the name "", so only the first nameless attr of a
                // block is kept.
                Matcher nm = Pattern.compile("name=\"([^\"]+)\"").matcher(a.group(1));
                String name = nm.find() ? nm.group(1) : "", rep = a.group();
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) {
                    String attr = name.substring(8);
                    if (publicFramework.contains("attr/" + attr)) rep = a.group().replaceAll("\\s+format=\"[^\"]*\"", "");
                    else { rep = "\n        <attr name=\"android_" + attr + "\"/>"; localised.add(attr); }
                }
                a.appendReplacement(b, Matcher.quoteReplacement(rep));
            }
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        t = sb.toString();
        if (!localised.isEmpty()) {
            StringBuilder decl = new StringBuilder();
            // Each localised attr is declared once per file, in sorted order, right after the
            // opening resources tag, with a format broad enough for any value.
            for (String l : localised) decl.append("\n    <attr name=\"android_").append(l).append("\" format=\"float|integer|reference|color|dimension|boolean|string\"/>");
            // $1 keeps the tag's own attributes, while the inserted text is quoted so it is taken
            // literally.
            t = t.replaceFirst("<resources([^>]*)>", "<resources$1>" + Matcher.quoteReplacement(decl.toString()));
        }
        // items naming framework attrs or values that API 29 does not have publicly
        Matcher it = Pattern.compile("(?s)<item name=\"android:([\\w]+)\"[^>]*?(/>|>.*?</item>)").matcher(t);
        // An item naming a framework attr is dropped when that attr isn't public or its value
        // refers to a non-public framework resource, e.g. <item name="android:foo"> goes if
        // "attr/foo" is not in the set.
        sb = new StringBuilder();
        while (it.find()) {
            boolean drop = !publicFramework.contains("attr/" + it.group(1)) || !frameworkRefsPublic(it.group());
            it.appendReplacement(sb, Matcher.quoteReplacement(drop ? "" : it.group()));
        }
        it.appendTail(sb);
        t = sb.toString();
        // A second pass drops any text-only item, whatever its name, whose value refers to a
        // non-public framework resource such as ?android:attr/foo.
        it = Pattern.compile("(?s)<item name=\"[\\w.:]+\"[^>]*>[^<]*</item>").matcher(t);
        sb = new StringBuilder();
        while (it.find()) it.appendReplacement(sb, Matcher.quoteReplacement(frameworkRefsPublic(it.group()) ? it.group() : ""));
        it.appendTail(sb);
        t = sb.toString();
        // A parent naming a non-public framework style is removed, leaving the style without a
        // parent; parent="android:Theme.Material.Light" stays when style/Theme_Material_Light is
        // public, through the dotted copy loadPublicFramework adds.
        Matcher pm = Pattern.compile("\\sparent=\"(?:@android:style/|android:)([\\w.]+)\"").matcher(t);
        sb = new StringBuilder();
        while (pm.find()) pm.appendReplacement(sb, Matcher.quoteReplacement(publicFramework.contains("style/" + pm.group(1)) ? pm.group() : ""));
        pm.appendTail(sb);
        return sb.toString();
    }

    static String rewriteOtherXml(String t) {
        // The required leading whitespace keeps xmlns:android from matching; each android:
        // attribute stays only when the attr is public and its value refers to public framework
        // resources alone.
        Matcher m = Pattern.compile("\\s(android:(\\w+))=\"([^\"]*)\"").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean keep = publicFramework.contains("attr/" + m.group(2)) && frameworkRefsPublic(m.group(3));
            m.appendReplacement(sb, Matcher.quoteReplacement(keep ? m.group() : ""));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static boolean frameworkRefsPublic(String s) {
        // Every framework reference in s must be public for true, and text with none gives true; a
        // reference without a type is looked up as an attr, e.g. "?android:colorAccent" as
        // "attr/colorAccent".
        Matcher r = FRAMEWORK_REF.matcher(s);
        while (r.find()) {
            String type = r.group(1) == null ? "attr" : r.group(1);
            if (s.charAt(r.start()) == '?' && r.group(1) == null) type = "attr";
            if (!publicFramework.contains(type + "/" + r.group(2))) return false;
        }
        return true;
    }

    // <aapt:attr name="android:x"><element/></aapt:attr> becomes a resource file of its own
    static void extractInlineAttrs(Path p) throws Exception {
        // Namespace awareness lets extractFrom recognise an aapt:attr by its namespace as well as
        // by its prefix.
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(p.toFile());
        // E.g. res/drawable-v21/ic_x.xml gives "drawable_v21_ic_x", and its extracted files are
        // named aapt_drawable_v21_ic_x__0, __1 and so on, with counter shared through the whole
        // recursion.
        String baseName = p.getParent().getFileName().toString().replaceAll("\\W", "_") + "_" + p.getFileName().toString().replace(".xml", "");
        // The res root is two levels up, so extracted files land in unqualified res/drawable,
        // res/animator or res/interpolator.
        Path res = p.getParent().getParent();
        int[] counter = {0};
        extractFrom(doc.getDocumentElement(), res, baseName, counter);
        writeXml(doc, p);
    }

    static void extractFrom(Element e, Path res, String baseName, int[] counter) throws Exception {
        for (Node c = e.getFirstChild(); c != null; ) {
            // The next sibling is taken before the child may be removed, so a removal does not end
            // the walk.
            Node next = c.getNextSibling();
            if (c instanceof Element) {
                Element ce = (Element) c;
                // Children are handled first, so inline attributes nested in the content are
                // already references when the content is copied.
                extractFrom(ce, res, baseName, counter);
                if ("aapt:attr".equals(ce.getNodeName()) || ("attr".equals(ce.getLocalName()) && "http://schemas.android.com/aapt".equals(ce.getNamespaceURI()))) {
                    Element content = null;
                    // The last element child is the content; without one, the aapt:attr is removed
                    // and no attribute is set.
                    for (Node k = ce.getFirstChild(); k != null; k = k.getNextSibling()) if (k instanceof Element) content = (Element) k;
                    String attr = ce.getAttribute("name");
                    if (content != null) {
                        String tag = content.getTagName();
                        // E.g. vector, layer-list, shape and selector go to drawable,
                        // accelerateInterpolator to interpolator, and anything else, such as
                        // objectAnimator or set, to animator.
                        String type = tag.equals("vector") || tag.endsWith("-list") || tag.equals("shape") || tag.equals("selector") ? "drawable"
                                : tag.endsWith("Interpolator") ? "interpolator" : "animator";
                        String name = "aapt_" + baseName + "__" + (counter[0]++);
                        Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                        Element copy = (Element) nd.importNode(content, true);
                        nd.appendChild(copy);
                        // This builder isn't namespace aware, so the android namespace is declared
                        // explicitly on the copied root for the written file to declare it.
                        copy.setAttribute("xmlns:android", "http://schemas.android.com/apk/res/android");
                        Path out = res.resolve(type).resolve(name + ".xml");
                        Files.createDirectories(out.getParent());
                        writeXml(nd, out);
                        // attr holds a qualified name such as "android:drawable", set on the
                        // parent in the android namespace and pointing at the new file, e.g.
                        // "@drawable/aapt_drawable_v21_ic_x__0".
                        e.setAttributeNS("http://schemas.android.com/apk/res/android", attr, "@" + type + "/" + name);
                    }
                    e.removeChild(ce);
                }
            }
            c = next;
        }
    }

    static void writeXml(Document d, Path p) throws Exception {
        // An identity transform writes the DOM back as UTF-8.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(d), new StreamResult(p.toFile()));
    }

    static void loadPublicFramework() throws Exception {
        if (!publicFramework.isEmpty()) return;
        Path cache = target.resolve("framework-public.txt");
        // The result is cached in target/framework-public.txt, so aapt is run only when that file
        // is missing.
        if (!Files.exists(cache)) {
            Process pr = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/([\\w.]+): flags=0x([0-9a-f]+)");
            List<String> names = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(line);
                    // Only entries whose spec flags include the 0x40000000 bit are kept, each as
                    // "type/name".
                    if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) names.add(m.group(1) + "/" + m.group(2));
                }
            }
            // Output is read to the end before waiting, so aapt cannot stall on a full pipe; a
            // failed dump throws before any cache is written.
            if (pr.waitFor() != 0) throw new RuntimeException("aapt dump resources failed");
            Files.createDirectories(target);
            Files.write(cache, names);
        }
        publicFramework.addAll(Files.readAllLines(cache));
        // style names are written with dots in XML and underscores in the table
        for (String s : new ArrayList<>(publicFramework)) if (s.startsWith("style/")) publicFramework.add(s.replace('_', '.'));
    }

    // ---- 3. aapt ----
    static final List<String> RES_FIRST = List.of("material", "exoplayer-ui", "exoplayer-core");
    /**
     * Libraries named in these lists are passed to aapt before or after all others, in list order.
     */
    static final List<String> RES_LAST = List.of("appcompat-resources", "appcompat", "core");

    static int resRank(Aar a) {
        // The version and anything after it are cut off, e.g. "exoplayer-ui-2.11.8" →
        // "exoplayer-ui" and "material-1.2.0-alpha03" → "material"; ranks are 0–2 for RES_FIRST,
        // 100–102 for RES_LAST and 50 for the rest.
        String n = a.name.replaceAll("-[0-9][^-]*(-.*)?$", "");
        if (RES_FIRST.contains(n)) return RES_FIRST.indexOf(n);
        if (RES_LAST.contains(n)) return 100 + RES_LAST.indexOf(n);
        return 50;
    }

    static void runAapt(List<Aar> aars) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        // The directory is cleared on each run so R classes of packages no longer built don't
        // remain; writeLibraryRs adds to it afterwards.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("r");
        Files.createDirectories(symbols);
        Path ids = writeLibraryIds(aars);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes.toString()));
        // The -S order is the app's res, then the libraries by rank and then by name, then the
        // generated ids directory last.
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        aars.stream().filter(a -> a.hasRes).sorted(Comparator.comparingInt(AndroidPrep::resRank).thenComparing(a -> a.name))
                .forEach(a -> cmd.addAll(List.of("-S", a.dir.resolve("res").toString())));
        cmd.addAll(List.of("-S", ids.toString()));
        Path assets = target.resolve("assets");
        Files.createDirectories(assets);
        // The app's assets are copied over the AARs' assets, replacing files of the same path.
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);
        // -J puts the R.java files into gen, --output-text-symbols writes the R.txt that
        // writeLibraryRs reads, and --extra-packages also generates R for the two listed packages.
        cmd.addAll(List.of("-A", assets.toString(), "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "--extra-packages", EXTRA_PACKAGES, "-F", target.resolve("resources.ap_").toString()));
        // aapt's output goes to the build log; a non-zero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new RuntimeException("aapt failed");
    }

    // every id the libraries name, declared up front (aapt v1 does not take forward @id references)
    static Path writeLibraryIds(List<Aar> aars) throws IOException {
        // Both @id/x and @+id/x are collected from every library XML; the TreeSet drops duplicates
        // and sorts, and the returned path is the res root target/aar-ids/res that aapt gets with
        // -S.
        Set<String> names = new TreeSet<>();
        Pattern idRef = Pattern.compile("@\\+?id/([\\w.]+)");
        for (Aar a : aars) {
            if (!a.hasRes) continue;
            for (Path p : xmlFiles(a.dir.resolve("res"))) {
                Matcher m = idRef.matcher(Files.readString(p));
                while (m.find()) names.add(m.group(1));
            }
        }
        Path dir = target.resolve("aar-ids/res/values");
        Files.createDirectories(dir);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String n : names) sb.append("    <item type=\"id\" name=\"").append(n).append("\"/>\n");
        Files.writeString(dir.resolve("ids.xml"), sb.append("</resources>\n"));
        return dir.getParent();
    }

    // ---- 4. R classes of the libraries ----
    static void writeLibraryRs(List<Aar> aars) throws IOException {
        // Each R.txt line is "javaType type name value", e.g. "int[] styleable Foo { 0x1, 0x2 }";
        // splitting at most 4 ways keeps a value with spaces whole, and lines are keyed by "type
        // name".
        Map<String, String> merged = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("r/R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], line);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Aar a : aars) {
            Path rtxt = a.dir.resolve("R.txt");
            // AARs without a package, those in any com.elrotia.* package and those without an
            // R.txt get no R class here.
            if (a.pkg == null || a.pkg.startsWith("com.elrotia.") || !Files.exists(rtxt)) continue;
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ", 4);
                // Only names that the library declares and the merged table also has are kept,
                // with values taken from the merged table so the library's R matches the app's
                // ids; AARs sharing a package share one set.
                if (f.length == 4 && merged.containsKey(f[1] + " " + f[2]))
                    byPackage.computeIfAbsent(a.pkg, k -> new TreeSet<>()).add(f[1] + " " + f[2]);
            }
        }
        for (var e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String[] f = merged.get(key).split(" ", 4);
                String javaType = f[0], type = f[1], name = f[2], value = f[3];
                // An array value needs an initializer, e.g. "{ 0x1, 0x2 }" becomes "new int[] {
                // 0x1, 0x2 }".
                if (javaType.equals("int[]")) value = "new int[] " + value;
                types.computeIfAbsent(type, k -> new StringBuilder())
                        .append("        public static final ").append(javaType).append(' ').append(name).append(" = ").append(value).append(";\n");
            }
            // Tree maps and sets give the nested classes and fields a stable sorted order.
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var t : types.entrySet()) sb.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
            sb.append("}\n");
            // E.g. package androidx.core is written to androidx/core/R.java under the generated
            // sources.
            Path out = target.resolve("generated-sources/r").resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb);
        }
    }

    // ---- 5. Robolectric ----
    static void writeTestConfig() throws IOException {
        // Written into test-classes so it is on the test classpath at
        // com/android/tools/test_config.properties, with absolute paths to the manifest and the
        // resource table.
        Path p = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(p.getParent());
        Files.writeString(p, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---- helpers ----
    static List<Path> xmlFiles(Path dir) throws IOException {
        // A missing directory gives an empty list; the walk is recursive.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            // Files.walk lists a directory before its contents, so each directory exists before
            // its files are copied.
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(t);
                else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // In reverse order a child path comes before its parent, so each directory is empty by
            // the time it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
