#!/usr/bin/env python3
"""Read a `mvn dependency:tree` (collection-only, plugin 3.x) output and print a flat
<dependency> list: one entry per groupId:artifactId, highest version seen, the real
packaging (aar/jar) read from the POM in ~/.m2, KMP root stubs left out, and a
wildcard exclusion so Maven does no transitive resolution of its own."""
import re, sys, os
from functools import cmp_to_key
M2 = os.path.expanduser('~/.m2/repository')
def vkey(v):
    parts = re.split(r'[.-]', v)
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in parts]
nodes = {}
order = []
for line in open(sys.argv[1]):
    m = re.search(r'([\w.\-]+):([\w.\-]+):(\w+):([\w.\-]+):(\w+)', line)
    if not m or line.startswith(('resolve:',)): continue
    g, a, t, v, s = m.groups()
    if line[0] not in '+|\\ ': continue
    key = (g, a)
    direct = line.startswith(('+- ', '\\- '))
    if key not in nodes:
        nodes[key] = {'v': v, 's': s, 'd': direct}; order.append(key)
    else:
        nodes[key]['d'] = nodes[key]['d'] or direct
        if vkey(v) > vkey(nodes[key]['v']): nodes[key]['v'] = v
        rank = {'compile': 0, 'provided': 1, 'runtime': 0, 'test': 2}
        if rank[s] < rank[nodes[key]['s']]: nodes[key]['s'] = s
def pom(g, a, v):
    p = f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    return open(p).read() if os.path.exists(p) else None
out = []
for (g, a) in order:
    n = nodes[(g, a)]; v = n['v']; s = n['s']
    text = pom(g, a, v)
    if text is None:
        print(f'<!-- MISSING POM {g}:{a}:{v} -->'); continue
    pk = re.search(r'<packaging>(\w+)</packaging>', text)
    pk = pk.group(1) if pk else 'jar'
    # KMP root: depends on <a>-android / <a>-jvm of the same group
    if re.search(rf'<groupId>{re.escape(g)}</groupId>\s*<artifactId>{re.escape(a)}-(android|jvm|desktop)</artifactId>', text):
        continue
    if pk == 'pom' or (g, a) == ('org.jetbrains.kotlin', 'kotlin-stdlib-common'): continue
    if g == 'org.jetbrains.kotlin': v = '${kotlin.version}'
    if g == 'org.jetbrains.kotlinx' and a.startswith('kotlinx-coroutines'): v = '${coroutines.version}'
    if g == 'org.jetbrains.kotlinx' and a.startswith('kotlinx-serialization'): v = '${serialization.version}'
    t = '' if pk in ('jar', 'bundle') else f'<type>{pk}</type>'
    sc = '' if s in ('compile', 'runtime') else f'<scope>{s}</scope>'
    mark = '<!--direct-->' if n['d'] else ''
    out.append(f'    {mark}<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
print('\n'.join(out))

