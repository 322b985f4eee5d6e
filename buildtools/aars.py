"""Unpacks the AARs that Maven copied to target/aar-files.

Maven puts no AAR on a class path, so each AAR's classes.jar (and any libs/*.jar inside it)
is extracted into target/classes, and the rest of the AAR (res/, R.txt, AndroidManifest.xml)
is laid out under target/aars/<artifactId> for buildtools/resources.py.
"""
import io
import os
import re
import shutil
import sys
import zipfile

target = sys.argv[1]
src = os.path.join(target, 'aar-files')
aars = os.path.join(target, 'aars')
classes = os.path.join(target, 'classes')
stamp = os.path.join(aars, '.done')
names = sorted(f for f in os.listdir(src) if f.endswith('.aar'))
if os.path.exists(stamp) and open(stamp).read() == '\n'.join(names):
    sys.exit(0)
shutil.rmtree(aars, ignore_errors=True)
os.makedirs(classes, exist_ok=True)


def extract_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            keep = (name.endswith('.class') and not name.startswith('META-INF/versions/')) or \
                (name.startswith('META-INF/') and name.endswith('.kotlin_module'))
            if entry.is_dir() or not keep:
                continue
            out = os.path.join(classes, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(entry))


# file names are <groupId>.<artifactId>-<version>.aar; a folder is named by the artifactId,
# or by groupId.artifactId where two AARs share one artifactId
full = {name: re.sub(r'-\d[^-]*(-[a-z]+\d*)?\.aar$', '', name) for name in names}
artifacts = [f.rsplit('.', 1)[-1] for f in full.values()]
for name in names:
    artifact = full[name].rsplit('.', 1)[-1]
    dest = os.path.join(aars, artifact if artifacts.count(artifact) == 1 else full[name])
    with zipfile.ZipFile(os.path.join(src, name)) as aar:
        for entry in aar.infolist():
            if entry.filename == 'classes.jar' or (entry.filename.startswith('libs/') and entry.filename.endswith('.jar')):
                extract_jar(aar.read(entry))
            elif not entry.is_dir() and (entry.filename.startswith('res/') or entry.filename in ('R.txt', 'AndroidManifest.xml')):
                aar.extract(entry, dest)
        os.makedirs(dest, exist_ok=True)
with open(stamp, 'w') as f:
    f.write('\n'.join(names))
