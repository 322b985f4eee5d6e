"""Lays out the sources that the build compiles: src/main/java less the files that
left-out.txt lists (one path a line, then ' # ' and the reason), as links under
target/included-sources, which pom.xml compiles with Kotlin and javac."""
import os
import shutil
import sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.join(sys.argv[1], 'included-sources')
left_out = set()
with open(os.path.join(root, 'left-out.txt')) as f:
    for line in f:
        path = line.split(' # ')[0].strip()
        if path and not path.startswith('#'):
            left_out.add(path)
shutil.rmtree(out, ignore_errors=True)
src = os.path.join(root, 'src', 'main', 'java')
for folder, _, files in os.walk(src):
    for name in files:
        path = os.path.join(folder, name)
        rel = os.path.relpath(path, root)
        if rel in left_out:
            continue
        dest = os.path.join(out, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(path, dest)
