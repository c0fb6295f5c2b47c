#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied into target/aars and makes R and the resource APK with aapt.

For each AAR: its classes.jar (and libs/*.jar) go into target/classes, so that javac and Robolectric see
them; its res/ and its package (from its AndroidManifest.xml) go to the one aapt call for the app and all
libraries, which writes R.java for every package into target/generated-sources/r and target/resources.ap_.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, 'target')
aars = os.path.join(target, 'aars')
unpacked = os.path.join(target, 'aars-unpacked')
classes = os.path.join(target, 'classes')
framework = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(unpacked, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('.class') and not entry.startswith('META-INF/'):
                        z.extract(entry, classes)
    package = None
    manifest = os.path.join(out, 'AndroidManifest.xml')
    if os.path.isfile(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        package = m.group(1) if m else None
    res = os.path.join(out, 'res')
    has_res = os.path.isdir(res) and any(os.scandir(res))
    return package, (res if has_res else None)


def main():
    os.makedirs(classes, exist_ok=True)
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(os.path.join(aars, '*.aar'))):
        package, res = unpack(aar)
        if package and package not in packages:
            packages.append(package)
        if res:
            res_dirs.append(res)
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(root, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', framework, '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit(result.returncode)


if __name__ == '__main__':
    main()
