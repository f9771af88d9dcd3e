#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Lays out target/included-src: the files of src/main/java that build/sources.txt lets in, and stubs/.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes.jar and libs/*.jar go into
   target/classes (so kotlinc, javac and the tests see them), their res/ and manifest into target/aar/<name>/.
3. Runs Debian's aapt over src/main/res and the libraries' res/: R.java for the app's package and for every other
   package whose R is used (libraries' and the code's own), and target/app.ap_, the packaged resources that
   Robolectric reads (com/android/tools/test_config.properties names it).

Usage: build/android.py TARGET_DIR [SOURCES_LIST]
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
SOURCES_LIST = os.path.join(ROOT, "build", "sources.txt")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

# Library res/ files left out: they name constraintlayout attributes that its accepted res lacks, or an @id
# before it is defined (material's time picker); nothing in the app uses them.
SKIPPED_LIBRARY_RES = [
    "material-*/res/layout*/material_time*",
    "material-*/res/layout*/material_clock*",
    "material-*/res/layout*/material_timepicker*",
    "material-*/res/layout*/material_radial_view_group*",
    "material-*/res/layout*/material_textinput_timepicker*",
    "material-*/res/layout*/material_chip_input_combo*",
]


def read_patterns(sources_list):
    includes, excludes = [], []
    with open(sources_list) as f:
        for line in f:
            line = line.strip()
            if not line or line.startswith("#"):
                continue
            if line.startswith("!"):
                excludes.append(line[1:].strip())
            else:
                includes.append(line)
    return includes, excludes


def matches(path, pattern):
    if pattern.endswith("/**"):
        return path.startswith(pattern[:-2])
    return fnmatch.fnmatchcase(path, pattern)


def copy_sources(root, out, keep):
    """Copies the .kt and .java files below root whose path (relative, with /) keep accepts; returns how many."""
    count = 0
    for dirpath, _, files in os.walk(root):
        for name in files:
            full = os.path.join(dirpath, name)
            rel = os.path.relpath(full, root).replace(os.sep, "/")
            if name.endswith((".kt", ".java")) and keep(rel):
                dest = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copy2(full, dest)
                count += 1
    return count


def lay_out_sources(target, sources_list):
    out = os.path.join(target, "included-src")
    shutil.rmtree(out, ignore_errors=True)
    includes, excludes = read_patterns(sources_list)
    count = copy_sources(SRC, out, lambda rel: any(matches(rel, p) for p in includes)
                         and not any(matches(rel, p) for p in excludes))
    # stubs/: the small stand-ins for outside libraries that the registry doesn't serve (README lists them).
    copy_sources(os.path.join(ROOT, "stubs"), out, lambda rel: True)
    os.makedirs(out, exist_ok=True)
    print(f"[android.py] {count} source files in the build")


def manifest_package(data):
    m = re.search(rb'package="([^"]+)"', data)
    return m.group(1).decode() if m else None


def unpack_aars(target):
    aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))
    classes = os.path.join(target, "classes")
    unpacked = os.path.join(target, "aar")
    os.makedirs(classes, exist_ok=True)
    libraries = []  # (name, package, res dir or None, R.txt or None)
    library_files = set()
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(unpacked, name)
        stamp = os.path.join(dest, ".unpacked-files")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            extracted = []
            with zipfile.ZipFile(aar) as z:
                for entry in z.namelist():
                    if entry in ("AndroidManifest.xml", "R.txt") or entry.startswith("res/"):
                        z.extract(entry, dest)
                    elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        with z.open(entry) as jar_file, zipfile.ZipFile(jar_file) as jar:
                            for member in jar.namelist():
                                if member.endswith("module-info.class") or member.endswith("/"):
                                    continue
                                if not member.startswith("META-INF/") or member.endswith(".kotlin_module") \
                                        or member.startswith("META-INF/services/"):
                                    jar.extract(member, classes)
                                    extracted.append(member)
            fix_library_res(name, dest)
            with open(stamp, "w") as f:
                f.write("\n".join(extracted))
        library_files.update(open(stamp).read().split("\n"))
        manifest = os.path.join(dest, "AndroidManifest.xml")
        package = manifest_package(open(manifest, "rb").read()) if os.path.exists(manifest) else None
        res = os.path.join(dest, "res")
        symbols = os.path.join(dest, "R.txt")
        libraries.append((name, package, res if os.path.isdir(res) and os.listdir(res) else None,
                          symbols if os.path.exists(symbols) else None))
    # Classes of the project's own files compiled by an earlier build go, so that a file that left the build
    # can't be seen through its old class.
    for dirpath, _, files in os.walk(classes):
        for name in files:
            full = os.path.join(dirpath, name)
            if os.path.relpath(full, classes).replace(os.sep, "/") not in library_files:
                os.remove(full)
    return libraries


def fix_library_res(name, dest):
    res = os.path.join(dest, "res")
    for pattern in SKIPPED_LIBRARY_RES:
        lib, _, rest = pattern.partition("/")
        if fnmatch.fnmatchcase(name, lib):
            for path in glob.glob(os.path.join(dest, rest)):
                os.remove(path)
    # Debian's framework-res.apk is API 29: folders for later APIs name attributes that aapt can't find.
    for folder in glob.glob(os.path.join(res, "*-v*")):
        m = re.search(r"-v(\d+)(?:-|$)", os.path.basename(folder))
        if m and int(m.group(1)) > 29:
            shutil.rmtree(folder)
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        # aapt v1 knows <item type="id">, not the newer <id> tag.
        fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        # ... nor a <dimen> that holds a fraction.
        fixed = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', fixed)
        # A styleable may name a framework attribute only once and without redefining its format.
        fixed = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)",
                       lambda m: m.group(1) + dedupe_attrs(m.group(2)) + m.group(3), fixed, flags=re.S)
        if fixed != text:
            open(path, "w", encoding="utf-8").write(fixed)


def framework_attrs():
    global FRAMEWORK_ATTRS
    if FRAMEWORK_ATTRS is None:
        dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        FRAMEWORK_ATTRS = set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", dump))
    return FRAMEWORK_ATTRS


FRAMEWORK_ATTRS = None


def dedupe_attrs(body):
    seen = {"android:" + a for a in re.findall(r'<attr name="android:(\w+)"', body) if a not in framework_attrs()}

    def keep(m):
        attr = m.group(1)
        if attr in seen:
            return ""
        seen.add(attr)
        return m.group(0)

    body = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', body)
    return re.sub(r'<attr name="([^"]+)"\s*/>', keep, body)


R_TYPES = "anim|animator|array|attr|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|transition|xml"


def scan_code_r():
    """The packages whose R the sources use (imported, named in full, or bare in the file's own package) and the
    R symbols (type, name) that they name."""
    packages, symbols = set(), set()
    for dirpath, _, files in os.walk(SRC):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            text = open(os.path.join(dirpath, name), encoding="utf-8", errors="replace").read()
            imported = False
            for m in re.finditer(r"^\s*import\s+([a-zA-Z0-9_.]+)\.R(?:\s+as\s+(\w+))?\s*;?\s*$", text, re.M):
                packages.add(m.group(1))
                if m.group(2):  # import x.R as Alias
                    for a in re.finditer(r"(?<![\w.])%s\.(%s)\.(\w+)" % (m.group(2), R_TYPES), text):
                        symbols.add((a.group(1), a.group(2)))
                else:
                    imported = True
            for m in re.finditer(r"(?<![\w.])((?:[a-z][a-zA-Z0-9_]*\.)*[a-z][a-zA-Z0-9_]*)\.R\.(?:%s)\b" % R_TYPES, text):
                packages.add(m.group(1))
            for m in re.finditer(r"^\s*import\s+([a-zA-Z0-9_.]+)\.R\.(%s)\s*;?\s*$" % R_TYPES, text, re.M):
                packages.add(m.group(1))  # import x.R.anim, then anim.name
                for a in re.finditer(r"(?<![\w.])%s\.(\w+)" % m.group(2), text):
                    symbols.add((m.group(2), a.group(1)))
            bare = False
            for m in re.finditer(r"(?<![\w])R\.(%s)\.(\w+)" % R_TYPES, text):
                symbols.add((m.group(1), m.group(2)))
                bare = True
            if bare and not imported:
                m = re.search(r"^\s*package\s+([a-zA-Z0-9_.]+)", text, re.M)
                if m:
                    packages.add(m.group(1))
    return packages, symbols


def parse_r_java(path):
    """{type: {name: declaration}} of an R.java that aapt wrote."""
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"/\*.*?\*/", "", text, flags=re.S)
    table = {}
    for block in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        decls = table.setdefault(block.group(1), {})
        for d in re.finditer(r"public static final int(\[\])? (\w+)\s*=\s*(\{.*?\}|[^;]+);", block.group(2), re.S):
            decls[d.group(2)] = d.group(0)
    return table


def read_r_txt(path):
    symbols = set()
    for line in open(path, encoding="utf-8"):
        parts = line.split()
        if len(parts) >= 3:
            symbols.add((parts[1], parts[2]))
    return symbols


def restore_framework_styleables(table, r_txts):
    """fix_library_res drops framework attributes newer than aapt's framework from styleables, but the libraries'
    code still reads their R fields (ColorStateListItem_android_lStar, ...): put each back at its real id (the id
    that the library's R.txt gives), keeping the array sorted and the indices of the others in step."""
    styleables = table.get("styleable", {})
    decl = re.compile(r"public static final int\[\] \w+\s*=\s*\{(.*?)\}", re.S)
    for path in r_txts:
        groups, parent = {}, None
        for line in open(path, encoding="utf-8"):
            p = line.split(None, 3)
            if len(p) == 4 and p[:2] == ["int[]", "styleable"]:
                parent = p[2]
                groups[parent] = ([int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", p[3])], {})
            elif len(p) == 4 and p[:2] == ["int", "styleable"] and parent:
                groups[parent][1][p[2]] = int(p[3])
        for parent, (ids, children) in groups.items():
            missing = {n: ids[i] for n, i in children.items()
                       if n not in styleables and "_android_" in n and ids[i] >> 16 == 0x0101}
            m = decl.search(styleables.get(parent, ""))
            if not missing or not m:
                continue
            old = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
            at = {n: old[int(re.search(r"=\s*(\d+)", styleables[n]).group(1))] for n in children if n in styleables}
            at.update(missing)
            new = sorted(set(old) | set(missing.values()))
            styleables[parent] = "public static final int[] %s = { %s };" % (parent, ", ".join("0x%08x" % i for i in new))
            for n, i in at.items():
                styleables[n] = "public static final int %s = %d;" % (n, new.index(i))


def write_r(gen, package, table, symbols):
    by_type = {}
    for t, n in symbols:
        decl = table.get(t, {}).get(n)
        if decl:
            by_type.setdefault(t, []).append(decl)
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write(f"/* Written by build/android.py from aapt's R of the app. */\npackage {package};\n\n")
        f.write("public final class R {\n    private R() {}\n")
        for t in sorted(by_type):
            f.write(f"    public static final class {t} {{\n        private {t}() {{}}\n")
            for decl in sorted(by_type[t]):
                f.write(f"        {decl}\n")
            f.write("    }\n")
        f.write("}\n")


def run_aapt(target, libraries):
    if not os.path.exists(MANIFEST):
        print("[android.py] no AndroidManifest.xml: aapt skipped")
        return
    app_package = manifest_package(open(MANIFEST, "rb").read())
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "app.ap_")]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for library in libraries:
        if library[2]:
            cmd += ["-S", library[2]]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("[android.py] aapt failed")
    # aapt writes the app's R with every resource; each other package gets an R with the same ids holding the
    # symbols of its library's R.txt and those that the sources name.
    table = parse_r_java(os.path.join(gen, *app_package.split("."), "R.java"))
    restore_framework_styleables(table, [library[3] for library in libraries if library[3]])
    code_packages, code_symbols = scan_code_r()
    packages = {}
    for _, package, _, symbols in libraries:
        if package:
            packages.setdefault(package, set()).update(read_r_txt(symbols) if symbols else ())
    for package in code_packages:
        packages.setdefault(package, set())
    packages.pop(app_package, None)
    packages.pop("android", None)  # the platform's android.R comes with android-all
    for package in list(packages):  # an R checked in with the sources stays the one in use
        if os.path.exists(os.path.join(SRC, *package.split("."), "R.java")):
            del packages[package]
    for package, symbols in packages.items():
        write_r(gen, package, table, symbols | code_symbols)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_resource_apk={os.path.join(target, 'app.ap_')}\n")
        f.write(f"android_custom_package={app_package}\n")
    print(f"[android.py] R for {1 + len(packages)} packages")


def main():
    target = os.path.abspath(sys.argv[1])
    lay_out_sources(target, sys.argv[2] if len(sys.argv) > 2 else SOURCES_LIST)
    libraries = unpack_aars(target)
    run_aapt(target, libraries)


if __name__ == "__main__":
    main()
