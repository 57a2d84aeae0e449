#!/usr/bin/env python3
# Writes src/main/res/values/public.xml (and ids.xml) so that aapt gives every resource that
# res/ holds the number that the first commit's R.java records for it. Run after adding resources:
#   python3 build/pin_ids.py
import os, re, glob
ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
RES = os.path.join(ROOT, 'src/main/res')
rjava = open(os.path.join(ROOT, 'src/main/java/com/book/tamilbible/R.java')).read()
values = {}
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', rjava, re.S):
    for n, v in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', m.group(2)):
        values[(m.group(1), n)] = int(v, 0)
found = set()
ids = set()
for path in glob.glob(RES + '/*/*'):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    name = os.path.basename(path).split('.')[0]
    text = open(path, encoding='utf-8', errors='ignore').read() if path.endswith('.xml') else ''
    ids.update(re.findall(r'@\+id/(\w+)', text))
    if folder == 'values':
        for tag, n in re.findall(r'<(string|color|dimen|bool|integer|style|attr|array|string-array|integer-array|plurals|item type="id")\s+name="([^"]+)"', text):
            t = {'string-array': 'array', 'integer-array': 'array', 'item type="id"': 'id'}.get(tag, tag)
            if n.startswith('android:'):
                continue
            found.add((t, n))
    else:
        found.add((folder, name))
# anim stays unpinned: its recorded type number (0x01) is the one aapt must give to attr.
pinned = [(t, n) for t, n in sorted(found | {('id', i) for i in ids}) if (t, n.replace('.', '_')) in values and t != 'anim']
with open(os.path.join(RES, 'values/public.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin_ids.py: the first commit\'s resource numbers. -->\n<resources>\n')
    for t, n in pinned:
        f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, values[(t, n.replace('.', '_'))]))
    f.write('</resources>\n')
# ids that the code uses as tags or keys and no layout declares
code_ids = set()
for path in glob.glob(os.path.join(ROOT, 'src/main/java/**/*.java'), recursive=True):
    if not path.endswith('/R.java') and not path.endswith('/R2.java'):
        code_ids.update(re.findall(r'(?<![\w.])R\.id\.(\w+)', open(path, encoding='utf-8').read()))
with open(os.path.join(RES, 'values/ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin_ids.py: ids pinned in public.xml or used by the code. -->\n<resources>\n')
    for n in sorted({n for t, n in pinned if t == 'id'} | (code_ids - ids)):
        f.write('    <item type="id" name="%s"/>\n' % n)
    f.write('</resources>\n')
print(len(pinned), 'pinned')
