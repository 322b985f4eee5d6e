"""Builds R and the resource APK with Debian's aapt (v1, framework-res.apk = API 29).

Input: src/main/AndroidManifest.xml, src/main/res and target/aars/<artifactId>/{res,R.txt,
AndroidManifest.xml} (written by aars.py). Output, under the target folder given as argument:
- lib-res/<artifactId>: each library's res, rewritten so that aapt v1 accepts it;
- generated-sources/r: the app's R (nested classes and fields not final) and, for every other package
  that reads an R, a small R whose nested classes extend the app's;
- resources.ap_, and test-classes/com/android/tools/test_config.properties naming it, which
  Robolectric reads.
Nothing is done when no input changed since the last run.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = 'com.zennetra.android_app'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Packages whose R the sources import but that no AAR of the build names.
EXTRA_PACKAGES = [
    'com.telrofen.welcome_sdk', 'com.telrofen.core_light', 'androidx.databinding.library',
    'io.intercom.android', 'br.com.ilhasoft.support.validation', 'com.google.android.material',
    'com.hbisoft.hbrecorder', 'com.telrofen.incode_sdk', 'com.telrofen.model_face_recognition',
    'com.telrofen.model_id_face_detection', 'com.telrofen.model_liveness_detection',
]

target = os.path.abspath(sys.argv[1])
aars = os.path.join(target, 'aars')
lib_res = os.path.join(target, 'lib-res')
gen = os.path.join(target, 'generated-sources', 'r')
apk = os.path.join(target, 'resources.ap_')
manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(ROOT, 'src', 'main', 'res')
config = os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
stamp_file = os.path.join(target, 'resources.stamp')


def stamp():
    digest = hashlib.sha1()
    for top in (app_res, os.path.join(ROOT, 'src', 'main', 'assets'), aars, manifest, os.path.abspath(__file__)):
        if os.path.isfile(top):
            digest.update(('%s %d\n' % (top, os.stat(top).st_mtime_ns)).encode())
        for folder, dirs, files in os.walk(top):
            dirs.sort()
            for name in sorted(files):
                path = os.path.join(folder, name)
                digest.update(('%s %d\n' % (path, os.stat(path).st_mtime_ns)).encode())
    return digest.hexdigest()


current = stamp()
outputs = (apk, config, os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java'))
if all(map(os.path.exists, outputs)) and os.path.exists(stamp_file) \
        and open(stamp_file).read() == current:
    sys.exit(0)
if not os.path.exists(FRAMEWORK):
    sys.exit('resources.py: install the Debian packages aapt and android-framework-res')


def qualifiers_too_new(folder):
    return any(q[0] == 'v' and q[1:].isdigit() and int(q[1:]) >= 30 for q in folder.split('-')[1:])


def read(path):
    with open(path, encoding='utf-8') as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
PLUS_ID = re.compile(r'@\+id/([\w.]+)')
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(?:/>|>\s*</id>)')
ID_ITEM = re.compile(r'<item\s+(?:type="id"\s+name="([^"]+)"|name="([^"]+)"\s+type="id")')
ANDROID_ATTR = re.compile(r'<attr\s[^>]*name="android:[^"]*"[^>]*>')
PERCENT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>')
LSTAR_DECL = re.compile(r'<attr\s+name="android:lStar"\s*/>')
ATTR_FORMAT = re.compile(r'<attr\s[^>]*>')
FONT_TAG = re.compile(r'<font\s+name="([^"]+)"\s*>(.*?)</font>', re.S)
COLOR = re.compile(r'<color\s+name="([^"]+)"\s*>[^<]*</color>')


def attr_name_format(tag):
    name = re.search(r'\sname="([^"]+)"', tag)
    fmt = re.search(r'\sformat="([^"]+)"', tag)
    return (name.group(1) if name else None), (fmt.group(1) if fmt else None)


def load(src):
    """Reads one library's res: [(folder, name)], {(folder, name): text} for XML files."""
    files = []
    for folder in sorted(os.listdir(src)):
        if os.path.isdir(os.path.join(src, folder)) and not qualifiers_too_new(folder):
            for name in sorted(os.listdir(os.path.join(src, folder))):
                files.append((folder, name))
    texts = {f: read(os.path.join(src, *f)) for f in files if f[1].endswith('.xml')}
    newer_only_colors(src, files, texts)
    return files, texts


PALETTES = {'accent1': 'primary', 'accent2': 'secondary', 'accent3': 'tertiary',
            'neutral1': 'neutral', 'neutral2': 'neutral_variant'}


def system_color(m):
    """A stand-in for an API 31+ system colour: the matching tone of material's static palette."""
    palette = re.fullmatch(r'(accent\d|neutral\d)_(\d+)', m.group(1))
    if palette:
        return '@color/m3_ref_palette_%s%d' % (PALETTES[palette.group(1)], 100 - int(palette.group(2)) // 10)
    return '#ff808080'


def newer_only_colors(src, files, texts):
    """Colours that a library defines only in folders qualified -v30 or higher (material's
    dynamic colours) are added to its default folders, with the system colours they name
    replaced, so that their R fields exist."""
    kept = {name[:-4] for folder, name in files if folder == 'color'}
    for (folder, name), text in texts.items():
        if folder.startswith('values'):
            kept.update(COLOR.findall(text))
    values = []
    for folder in sorted(os.listdir(src)):
        if not qualifiers_too_new(folder):
            continue
        for name in sorted(os.listdir(os.path.join(src, folder))):
            text = re.sub(r'@android:color/system_(\w+)', system_color, read(os.path.join(src, folder, name)))
            if folder.startswith('color') and name[:-4] not in kept:
                kept.add(name[:-4])
                files.append(('color', name))
                texts[('color', name)] = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            elif folder.startswith('values'):
                for m in COLOR.finditer(text):
                    if m.group(1) not in kept:
                        kept.add(m.group(1))
                        values.append('    %s\n' % m.group(0))
    if values:
        files.append(('values', 'pipeline-v30.xml'))
        texts[('values', 'pipeline-v30.xml')] = \
            '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % ''.join(values)


def rewrite(src, dest, files, texts, formats):
    """Copies one library's res to dest in a form aapt v1 accepts."""
    macros = {}
    for (folder, name), text in texts.items():
        if folder.startswith('values'):
            macros.update(MACRO.findall(text))

    def expand(text):
        for _ in range(10):
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)).strip(), text)
            if new == text:
                break
            text = new
        return text

    def attr_format(m):
        tag = m.group(0)
        name, fmt = attr_name_format(tag)
        if fmt and name in formats:
            tag = re.sub(r'(\sformat=")[^"]+"', lambda f: f.group(1) + formats[name] + '"', tag)
        return tag

    plus_ids = set()
    declared_ids = set()
    for (folder, name), text in list(texts.items()):
        if folder.startswith('values'):
            text = MACRO.sub('', text)
            text = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
            text = FONT_TAG.sub(r'<item type="font" name="\1">\2</item>', text)
            text = LSTAR_DECL.sub('<attr name="android_lStar" format="float"/>', text)
            text = ANDROID_ATTR.sub(lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
            text = ATTR_FORMAT.sub(attr_format, text)
            text = PERCENT_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            declared_ids.update(a or b for a, b in ID_ITEM.findall(text))
        if macros:
            text = expand(text)
        plus_ids.update(PLUS_ID.findall(text))
        texts[(folder, name)] = text
    for folder, name in files:
        out = os.path.join(dest, folder, name)
        if (folder, name) in texts:
            write(out, texts[(folder, name)])
        else:
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(os.path.join(src, folder, name), out)
    new_ids = sorted(plus_ids - declared_ids)
    if new_ids:
        write(os.path.join(dest, 'values', 'pipeline-ids.xml'),
              '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
              + ''.join('    <item type="id" name="%s"/>\n' % i for i in new_ids) + '</resources>\n')


def r_txt_size(artifact):
    path = os.path.join(aars, artifact, 'R.txt')
    return os.path.getsize(path) if os.path.exists(path) else 0


def has_res(artifact):
    res = os.path.join(aars, artifact, 'res')
    return os.path.isdir(res) and any(files for _, _, files in os.walk(res))


artifacts = sorted(a for a in os.listdir(aars) if os.path.isdir(os.path.join(aars, a)))
# A library's R.txt holds its dependencies' resources too, so a larger R.txt comes first:
# a library then overrides the libraries it depends on, as in Gradle's merge.
with_res = sorted((a for a in artifacts if has_res(a)), key=lambda a: (-r_txt_size(a), a))
loaded = {a: load(os.path.join(aars, a, 'res')) for a in with_res}
# An attr that two libraries define with different formats gets the union of both.
formats = {}
for files, texts in loaded.values():
    for (folder, name), text in texts.items():
        if folder.startswith('values'):
            for tag in ATTR_FORMAT.findall(text):
                attr, fmt = attr_name_format(tag)
                if fmt and not attr.startswith('android:'):
                    formats.setdefault(attr, set()).update(fmt.split('|'))
formats = {a: '|'.join(sorted(f)) for a, f in formats.items()}
shutil.rmtree(lib_res, ignore_errors=True)
for artifact in with_res:
    rewrite(os.path.join(aars, artifact, 'res'), os.path.join(lib_res, artifact), *loaded[artifact],
            formats)

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest, '-S', app_res]
for artifact in with_res:
    command += ['-S', os.path.join(lib_res, artifact)]
command += ['-I', FRAMEWORK, '-J', gen, '-F', apk]
# The app's assets (src/main/assets) go into the same APK, where Robolectric's AssetManager finds them.
assets = os.path.join(ROOT, 'src', 'main', 'assets')
if os.path.isdir(assets):
    command += ['-A', assets]
run = subprocess.run(command, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True,
                     errors='replace')
if run.returncode != 0:
    sys.stderr.write(run.stdout)
    sys.exit('resources.py: aapt failed')

app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
text = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', read(app_r))
# Fields not final either, so that compiled code reads each id at run time and stays right when
# resources are added and aapt numbers the unpinned ones anew.
text = text.replace('public static final int ', 'public static int ')
write(app_r, text)
types = re.findall(r'public static class (\w+) \{', text)

packages = set(EXTRA_PACKAGES)
for artifact in artifacts:
    path = os.path.join(aars, artifact, 'AndroidManifest.xml')
    if (has_res(artifact) or r_txt_size(artifact)) and os.path.exists(path):
        found = re.search(r'\bpackage="([^"]+)"', read(path))
        if found:
            packages.add(found.group(1))
packages.discard(APP_PACKAGE)
for package in sorted(packages):
    body = ''.join('    public static final class %s extends %s.R.%s {\n    }\n' % (t, APP_PACKAGE, t)
                   for t in types)
    write(os.path.join(gen, *package.split('.'), 'R.java'),
          '/* Written by buildtools/resources.py. */\npackage %s;\n\npublic final class R {\n%s}\n'
          % (package, body))

# Robolectric reads the app's assets (Lottie animations, lists) from the folder this names, not from the APK.
write(config, 'android_resource_apk=%s\n' % apk
      + ('android_merged_assets=%s\n' % assets if os.path.isdir(assets) else ''))
write(stamp_file, current)
print('resources.py: R for %d packages, %s' % (len(packages) + 1, os.path.relpath(apk, target)))
