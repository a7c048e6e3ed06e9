#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs, copies the compiled sources (less the
excluded ones), makes R with Debian's aapt and writes Robolectric's test_config.properties.
Usage: prepare.py BUILD_DIR"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.abspath(sys.argv[1])
aars, classes, src = f"{out}/aar", f"{out}/classes", f"{out}/src-main"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def patterns(name):
    path = f"{root}/build/{name}"
    if not os.path.exists(path):
        return []
    return [l.split("#")[0].strip() for l in open(path) if l.split("#")[0].strip()]


def unpack_aars():
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(f"{out}/aar-files/*.aar")):
        dest = f"{aars}/{os.path.basename(aar)[:-4]}"
        if os.path.isdir(dest):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [f"{dest}/classes.jar"] + glob.glob(f"{dest}/libs/*.jar"):
            if os.path.exists(jar):
                subprocess.run(["unzip", "-qq", "-n", jar, "-d", classes])
        fix_res(f"{dest}/res")


def fix_res(res):
    """aapt v1 reads an older resource syntax: three rewrites of what newer AARs hold."""
    for path in glob.glob(f"{res}/**/*.xml", recursive=True):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = new.replace('="@id/', '="@+id/')
        if "/values" in path:
            new = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", fix_styleable, new, flags=re.S)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def fix_styleable(match):
    seen, lines = set(), []
    for line in match.group(0).split("\n"):
        m = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
        if m and m.group(1) in seen and line.strip().endswith("/>"):
            continue
        if m:
            seen.add(m.group(1))
            if m.group(1).startswith("android:"):
                line = re.sub(r'\s+format="[^"]*"', "", line)
        lines.append(line)
    return "\n".join(lines)


def copy_sources():
    skip = patterns("excludes.txt")
    shutil.rmtree(src, ignore_errors=True)
    for base in ["src/main/java", "stubs/java", "stubs/server"]:
        for dirpath, _, files in os.walk(f"{root}/{base}"):
            for f in files:
                rel = os.path.relpath(f"{dirpath}/{f}", root)
                if not f.endswith((".kt", ".java")) or any(fnmatch.fnmatch(rel, p) for p in skip):
                    continue
                dest = f"{src}/{os.path.relpath(f'{dirpath}/{f}', f'{root}/{base}')}"
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                shutil.copyfile(f"{dirpath}/{f}", dest)


def make_r():
    libs = [d for d in sorted(glob.glob(f"{aars}/*")) if os.path.isdir(f"{d}/res")]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", f"{root}/src/main/AndroidManifest.xml",
           "-S", f"{root}/src/main/res"]
    for d in libs:
        cmd += ["-S", f"{d}/res"]
    if os.path.isdir(f"{root}/src/main/assets"):
        cmd += ["-A", f"{root}/src/main/assets"]
    os.makedirs(f"{out}/rtxt", exist_ok=True)
    cmd += ["-I", FRAMEWORK, "-J", src, "--output-text-symbols", f"{out}/rtxt", "-F", f"{out}/resources.ap_"]
    subprocess.run(cmd, check=True)
    merged = {}
    for line in open(f"{out}/rtxt/R.txt"):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        merged[(typ, name)] = (kind, value)
    done = {"com.veldevel.audioconversion"}
    for d in glob.glob(f"{aars}/*"):
        pkg = re.search(r'package="([^"]+)"', open(f"{d}/AndroidManifest.xml").read()).group(1)
        if pkg in done or not os.path.exists(f"{d}/R.txt"):
            continue
        done.add(pkg)
        write_lib_r(pkg, f"{d}/R.txt", merged)


def write_lib_r(pkg, rtxt, merged):
    types = {}
    for line in open(rtxt):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            kind, typ, name, _ = parts
            value = merged.get((typ, name), (kind, "{ }" if kind == "int[]" else "0"))[1]
            types.setdefault(typ, []).append(f"    public static {kind} {name} = {value};")
    body = "".join(f"  public static final class {t} {{\n" + "\n".join(v) + "\n  }\n" for t, v in types.items())
    path = f"{src}/{pkg.replace('.', '/')}/R.java"
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")


def test_config():
    os.makedirs(f"{classes}/com/android/tools", exist_ok=True)
    with open(f"{classes}/com/android/tools/test_config.properties", "w") as f:
        f.write(f"android_merged_manifest={root}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={out}/resources.ap_\n"
                "android_custom_package=com.veldevel.audioconversion\n")


unpack_aars()
copy_sources()
make_r()
test_config()
