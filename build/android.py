#!/usr/bin/env python3
"""Android build step that Maven runs at generate-sources.

Unpacks the AARs that maven-dependency-plugin copied (their classes go onto the compile and test
class paths), mends the library res that AAPT1 rejects in a copy, links src/main/res and the
library res with Debian's aapt into R classes and a resource APK, and tells Robolectric where
the APK and the manifest are.

Usage: python3 build/android.py TARGET_DIR FRAMEWORK_RES_APK
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

# Libraries whose resources are not linked: Compose views that no job of the app shows.
SKIP_RES = {
    'androidx.compose.ui.ui',
    'com.google.accompanist.accompanist-flowlayout',
}
# R classes the app's code names (added where no linked library already gives them).
EXTRA_R_PACKAGES = ['com.paypal.pyplcheckout', 'com.stripe.android']


def unzip(archive, dest, members=None):
    with zipfile.ZipFile(archive) as z:
        for info in z.infolist():
            if members and not members(info.filename):
                continue
            z.extract(info, dest)


def unpack_aars(src_dir, aar_root, classes_dir):
    """Unpacks each AAR once and puts its classes.jar and libs/*.jar into classes_dir."""
    names = []
    if not os.path.isdir(src_dir):
        return names
    for f in sorted(os.listdir(src_dir)):
        if not f.endswith('.aar'):
            continue
        name = f[:-4]
        names.append(name)
        dest = os.path.join(aar_root, name)
        stamp = os.path.join(dest, '.unpacked')
        if os.path.exists(stamp) and os.path.exists(os.path.join(classes_dir, '.aar-' + name)):
            merge_services(os.path.join(dest, 'classes.jar'), classes_dir)
            continue
        shutil.rmtree(dest, ignore_errors=True)
        unzip(os.path.join(src_dir, f), dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                unzip(jar, classes_dir, lambda n: not n.startswith('META-INF/'))
                merge_services(jar, classes_dir)
        open(stamp, 'w').close()
        os.makedirs(classes_dir, exist_ok=True)
        open(os.path.join(classes_dir, '.aar-' + name), 'w').close()
    return names


def merge_services(jar, classes_dir):
    """Adds the jar's ServiceLoader registrations (META-INF/services, e.g. ACRA's plugins) to those
    in classes_dir, keeping what other jars registered for the same service."""
    if not os.path.exists(jar):
        return
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if not name.startswith('META-INF/services/') or name.endswith('/'):
                continue
            text = z.read(name).decode('utf-8')
            path = os.path.join(classes_dir, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            old = open(path, encoding='utf-8').read() if os.path.exists(path) else ''
            if text not in old:
                with open(path, 'a', encoding='utf-8') as f:
                    f.write(text if text.endswith('\n') else text + '\n')


def manifest_package(path):
    with open(path, encoding='utf-8') as f:
        m = re.search(r'package="([^"]+)"', f.read())
    return m.group(1) if m else None


def mend_res(src, dest):
    """Copies a library's res, rewriting what AAPT1 rejects."""
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    for folder in os.listdir(dest):
        # resources for API 30+ name framework attributes that the API-29 framework lacks
        if re.search(r'-v3\d', folder):
            shutil.rmtree(os.path.join(dest, folder))
    for root, _, files in os.walk(dest):
        values = os.path.basename(root).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            with open(p, encoding='utf-8') as fh:
                text = fh.read()
            new = text
            if values:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
                new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
                new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
                new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(new)


def main():
    target, framework = os.path.abspath(sys.argv[1]), sys.argv[2]
    base = os.path.dirname(target)
    aar_root = os.path.join(target, 'aar')
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    names = unpack_aars(os.path.join(target, 'aar-files'), aar_root, classes)
    unpack_aars(os.path.join(target, 'aar-files-test'), os.path.join(target, 'aar-test'),
                os.path.join(target, 'test-classes'))

    res_dirs, packages = [], []
    for name in names:
        lib = os.path.join(aar_root, name)
        rtxt = os.path.join(lib, 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0 or name in SKIP_RES:
            continue
        pkg = manifest_package(os.path.join(lib, 'AndroidManifest.xml'))
        if pkg and pkg not in packages:
            packages.append(pkg)
        if os.path.isdir(os.path.join(lib, 'res')):
            mended = os.path.join(target, 'res', name)
            stamp = mended + '.mended'
            if not os.path.exists(stamp):
                mend_res(os.path.join(lib, 'res'), mended)
                open(stamp, 'w').close()
            res_dirs.append(mended)
    packages += [p for p in EXTRA_R_PACKAGES if p not in packages]
    dedupe_enum_attrs(res_dirs)

    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    merged = os.path.join(target, 'merged', 'AndroidManifest.xml')
    os.makedirs(os.path.dirname(merged), exist_ok=True)
    shutil.copyfile(manifest, merged)
    app_pkg = manifest_package(manifest)
    packages = [p for p in packages if p != app_pkg]

    gen = os.path.join(target, 'generated-sources', 'aapt')
    apk = os.path.join(target, 'resources.ap_')
    inputs = inputs_stamp([os.path.join(base, 'src', 'main', 'res'), os.path.join(base, 'src', 'main', 'assets'),
                           manifest] + res_dirs)
    stamp = os.path.join(target, 'aapt.stamp')
    if os.path.exists(apk) and os.path.exists(stamp) and open(stamp).read() == inputs:
        write_test_config(target, merged, apk, app_pkg)
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', merged, '-I', framework,
           '-S', os.path.join(base, 'src', 'main', 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(packages), '-J', gen, '-F', apk]
    subprocess.run(cmd, check=True)
    with open(stamp, 'w') as f:
        f.write(inputs)
    write_test_config(target, merged, apk, app_pkg)


def dedupe_enum_attrs(res_dirs):
    """Keeps the first library's definition of an enum attribute that two libraries define
    (AAPT1 rejects the second as an incompatible format); the later ones refer to it."""
    seen = set()
    pattern = re.compile(r'<attr format="enum" name="([^"]+)">.*?</attr>', re.S)
    for d in res_dirs:
        values = os.path.join(d, 'values', 'values.xml')
        if not os.path.exists(values):
            continue
        with open(values, encoding='utf-8') as f:
            text = f.read()
        names = set(pattern.findall(text))
        new = pattern.sub(lambda m: '<attr name="%s"/>' % m.group(1) if m.group(1) in seen else m.group(0), text)
        seen |= names
        if new != text:
            with open(values, 'w', encoding='utf-8') as f:
                f.write(new)


def inputs_stamp(paths):
    """Names, sizes and times of the files that aapt reads, so that an unchanged set is not linked again."""
    rows = []
    for p in paths:
        if os.path.isfile(p):
            rows.append('%s %d %d' % (p, os.path.getsize(p), os.path.getmtime(p)))
        for root, _, files in os.walk(p):
            for f in sorted(files):
                q = os.path.join(root, f)
                rows.append('%s %d %d' % (q, os.path.getsize(q), os.path.getmtime(q)))
    return '\n'.join(rows)


def write_test_config(target, merged, apk, app_pkg):
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (merged, apk, app_pkg))
    os.makedirs(os.path.join(target, 'tmp'), exist_ok=True)


if __name__ == '__main__':
    main()
