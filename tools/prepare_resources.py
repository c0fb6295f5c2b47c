#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied into target/aars and makes R and the resource APK with aapt.

For each AAR: its classes.jar (and libs/*.jar) go into target/classes, so that javac and Robolectric see
them; its res/ and its package (from its AndroidManifest.xml) go to the one aapt call for the app and all
libraries, which writes R.java for every package into target/generated-sources/r and target/resources.ap_.
A library built against the Support library (SmartRefreshLayout's AARs) gets its Support class names rewritten to
their AndroidX twins as its classes are unpacked, as Gradle's jetifier does.
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = sys.argv[1] if len(sys.argv) > 1 else os.path.join(root, 'target')
aars = os.path.join(target, 'aars')
unpacked = os.path.join(target, 'aars-unpacked')
classes = os.path.join(target, 'classes')
framework = '/usr/share/android-framework-res/framework-res.apk'

# Support Library class names -> the AndroidX classes of the same role
JETIFY = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]


def jetify(data):
    """Rewrites the Support names in a class file's constant pool (its CONSTANT_Utf8 entries)."""
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old.encode(), new.encode())
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            i += 3 + length
        else:
            size = {7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 3: 5, 4: 5, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5,
                    15: 4, 5: 9, 6: 9}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):  # long and double take two slots
                n += 1
        n += 1
    return bytes(out + data[i:])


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
                        data = z.read(entry)
                        if b'android/support/' in data:
                            data = jetify(data)
                        path = os.path.join(classes, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as target_file:
                            target_file.write(data)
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
