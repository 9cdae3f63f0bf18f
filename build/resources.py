#!/usr/bin/env python3
"""Builds the app's resource table with Debian's aapt and writes the R classes that the tree lacks.

1. aapt2 compiles src/main/res together with the resources of the AARs (build/aar/target/aar-res) into
   target/resources.ap_, the table that Robolectric loads (see target/robolectric/.../test_config.properties).
2. Every resource that the given R.java files name keeps the id they give it: those ids go into
   --stable-ids.
3. R classes: the app packages with no R.java get a full one from aapt; each AAR's package gets one with
   the symbols of its own R.txt, valued from the app's table (as the Android build does).
"""
import glob, os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, 'target')
aar_res = os.path.join(root, 'build', 'aar', 'target', 'aar-res')
framework = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
gen_java = os.path.join(target, 'generated-sources', 'r')
assets = os.path.join(target, 'merged-assets')
# app packages that use R but have no R.java in the tree
APP_PACKAGES = ['com.callarix.base', 'com.callarix.block_common_utils', 'com.callarix.custom_elements',
                'com.callarix.holidays.ui_myjet2_account', 'com.callarix.ui_boardingpass',
                'com.callarix.ui_webviewkit']


def given_ids():
    ids = {}
    for path in glob.glob(os.path.join(root, 'src/main/java/**/R.java'), recursive=True):
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'public static int (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def for_aapt(res):
    """Debian's aapt2 (Android 10) reads no <macro> tags and links against API 29: each AAR's res is copied
    to target/aar-res with the macros put in place and what API 30 and up added left out."""
    copy = os.path.join(target, 'aar-res', os.path.basename(os.path.dirname(res)), 'res')
    shutil.rmtree(copy, ignore_errors=True)
    shutil.copytree(res, copy, ignore=lambda d, names: [n for n in names if re.search(r'-v3\d\b', n)])
    macros = {}
    for f in glob.glob(os.path.join(copy, 'values*', '*.xml')):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
    for f in glob.glob(os.path.join(copy, '**', '*.xml'), recursive=True):
        t = open(f, encoding='utf-8').read()
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
        t = re.sub(r'<declare-styleable name="[^"]+">.*?</declare-styleable>', drop_newer_attrs, t, flags=re.S)
        open(f, 'w', encoding='utf-8').write(t)
    return copy


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', dump))


def drop_newer_attrs(match):
    """A styleable keeps no framework attr newer than the framework that aapt2 links against."""
    def keep(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        return '' if name.startswith('android:') and name[8:] not in FRAMEWORK_ATTRS else attr.group(0)
    return re.sub(r'<attr [^>]*?(/>|>.*?</attr>)', keep, match.group(0), flags=re.S)


def compile_res(res, name):
    flat = os.path.join(target, 'res-flat', name + '.zip')
    if subprocess.run(['aapt2', 'compile', '--dir', res, '-o', flat]).returncode:
        sys.exit('aapt2 compile failed: ' + res)
    return flat


def link(flats, ids):
    stable = os.path.join(target, 'stable-ids.txt')
    with open(stable, 'w') as f:
        for (kind, name), value in sorted(ids.items(), key=lambda e: e[1]):
            f.write('com.callarix.holidays:%s/%s = 0x%08x\n' % (kind, name, value))
    cmd = ['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors', '-I', framework,
           '--manifest', os.path.join(root, 'src/main/AndroidManifest.xml'), '--stable-ids', stable,
           '-o', os.path.join(target, 'resources.ap_'), '--java', gen_java,
           '--output-text-symbols', os.path.join(target, 'R.txt'),
           '--custom-package', APP_PACKAGES[0], '--extra-packages', ':'.join(APP_PACKAGES[1:])]
    for flat in flats:
        cmd += ['-R', flat]
    # the app's assets, merged with the AARs' as a device build merges them, go into the table too: Robolectric's
    # Typeface.createFromAsset lists each apk's assets/
    shutil.rmtree(assets, ignore_errors=True)
    for d in sorted(glob.glob(os.path.join(aar_res, '*', 'assets'))) + [os.path.join(root, 'src/main/assets')]:
        if os.path.isdir(d):
            shutil.copytree(d, assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt2 link failed')


def read_symbols(path):
    """R.txt lines: '<java type> <kind> <name> <value>'."""
    out = []
    for line in open(path, encoding='utf-8'):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            out.append(parts)
    return out


def main():
    global FRAMEWORK_ATTRS
    FRAMEWORK_ATTRS = framework_attrs()
    shutil.rmtree(gen_java, ignore_errors=True)
    os.makedirs(gen_java)
    os.makedirs(os.path.join(target, 'res-flat'), exist_ok=True)
    flats = []
    for d in sorted(glob.glob(os.path.join(aar_res, '*', 'res'))):
        if os.listdir(d):
            name = os.path.basename(os.path.dirname(d))
            flats.append(compile_res(for_aapt(d), name))
    flats.append(compile_res(os.path.join(root, 'src/main/res'), 'app'))
    link(flats, given_ids())
    table = {(k, n): (t, v) for t, k, n, v in read_symbols(os.path.join(target, 'R.txt'))}
    for manifest in glob.glob(os.path.join(aar_res, '*', 'AndroidManifest.xml')):
        rtxt = os.path.join(os.path.dirname(manifest), 'R.txt')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        write_r(package, read_symbols(rtxt), table)
    config = os.path.join(target, 'robolectric', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(root, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(target, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=com.callarix.holidays\n')


def write_r(package, symbols, table):
    kinds = {}
    for t, kind, name, _ in symbols:
        entry = table.get((kind, name))
        if entry is None and kind == 'styleable' and '_android_' in name:
            # a framework attr newer than aapt's framework (dropped above) reads through its app-namespace twin
            entry = table.get((kind, name.replace('_android_', '_', 1)))
        if entry is None:
            continue
        kinds.setdefault(kind, []).append('    public static final %s %s = %s;' % (entry[0], name, entry[1]))
    path = os.path.join(gen_java, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for kind, fields in sorted(kinds.items()):
            f.write('  public static final class %s {\n%s\n  }\n' % (kind, '\n'.join(fields)))
        f.write('}\n')


if __name__ == '__main__':
    main()
