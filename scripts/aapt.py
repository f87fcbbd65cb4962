#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars, rewrites a copy of their resources for
Debian's old aapt, and compiles the app's resources with them into target/resources.ap_ plus
the R classes of every library package (the app keeps its own src/main/java/com/ds/find/R.java)."""
import glob
import os
import re
import shutil
import subprocess
import zipfile

TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
classes = os.path.join(TARGET, "aar-classes")
lib_res = os.path.join(TARGET, "aar-res")
gen = os.path.join(TARGET, "generated-sources", "r")
for d in (classes, lib_res, gen):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d, exist_ok=True)

def fix_attr(match):
    """Drops the format of framework attrs, and of an attr that an earlier library defined."""
    tag = match.group(0)
    name = re.search(r'name="([^"]+)"', tag).group(1)
    if 'format="' in tag and (name.startswith("android:") or name in seen_attrs):
        return re.sub(r'\s*format="[^"]*"', "", tag)
    if 'format="' in tag:
        seen_attrs.add(name)
    return tag


res_dirs = [d for d in ("src/main/res", "stubs/src/main/res") if os.path.isdir(d)]
packages = ["in.aabhasjindal.otptextview"]
seen_attrs = set()
for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(z.open(entry)) as jar:
                    jar.extractall(classes)
        files = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
        if not files:
            continue
        out = os.path.join(lib_res, name)
        for entry in files:
            z.extract(entry, out)
        manifest = z.read("AndroidManifest.xml").decode()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    res = os.path.join(out, "res")
    res_dirs.append(res)
    for folder in glob.glob(os.path.join(res, "*")):
        # The framework aapt compiles against is API 29.
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) > 29:
            shutil.rmtree(folder)
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            parts = re.split(r"(<declare-styleable\b.*?</declare-styleable>)", text, flags=re.S)
            for i in range(0, len(parts), 2):
                # An attr defined at top level by an earlier library is dropped here.
                parts[i] = re.sub(r'<attr\b[^>]*name="([^"]+)"[^>]*/>',
                                  lambda m: "" if m.group(1) in seen_attrs else m.group(0), parts[i])
            text = re.sub(r"<attr\b[^>]*>", fix_attr, "".join(parts))
        else:
            text = text.replace('"@id/', '"@+id/')
        open(path, "w", encoding="utf-8").write(text)

args = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
        "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
        "--extra-packages", ":".join(sorted(set(packages)))]
for d in res_dirs:
    args += ["-S", d]
subprocess.run(args, check=True)
os.remove(os.path.join(gen, "com", "ds", "find", "R.java"))
