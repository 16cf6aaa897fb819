#!/usr/bin/env python3
"""Maintenance only: rewrites the README's section "Files of the first commit not built yet" from
tools/excluded-sources.txt, so the two lists agree. Run from the project's root."""
import collections
HEAD = '## Files of the first commit not built yet\n'
readme = open('README.md').read()
lines = [l for l in open('tools/excluded-sources.txt').read().split('\n') if l and not l.startswith('#')]
by_reason = collections.OrderedDict()
for line in lines:
    path, why = line.split('  # ', 1)
    by_reason.setdefault(why, []).append(path)
out = [readme[:readme.index(HEAD) + len(HEAD)], 'Each file below is in `tools/excluded-sources.txt`, with the same reason.']
for why, paths in by_reason.items():
    out.append(f'\n### {why[0].upper() + why[1:]} ({len(paths)})\n')
    folders = collections.OrderedDict()
    for p in paths:
        folder, name = p.rsplit('/', 1) if '/' in p else ('.', p)
        folders.setdefault(folder, []).append(name)
    out += [f'- `{folder}/`: ' + ', '.join(names) for folder, names in folders.items()]
open('README.md', 'w').write('\n'.join(out) + '\n')
