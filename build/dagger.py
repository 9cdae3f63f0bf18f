#!/usr/bin/env python3
"""Generates the Dagger component of the app (DaggerJet2Application_HiltComponents_SingletonC) between the Kotlin and the
Java compile.

The tree holds Hilt's aggregated component (Jet2Application_HiltComponents.java) and most of the factories Dagger
made for each module, but not the component's implementation nor the factories of some modules (those of the
stand-ins in stubs/ among them). This runs the served dagger-compiler over the component source and over the
modules it lists (the Kotlin ones compiled, the Java ones read from the sources), and keeps what the tree does not
already hold in target/generated-sources/dagger, which the Java compile then builds with the rest (Hilt_Jet2Application
names the component). It does nothing while the component is out of the build (build/excluded.txt says which screens
it waits for).

usage: dagger.py <processor class path file> <compile class path>
"""
import glob, os, re, subprocess, sys

COMPONENT = 'com/callarix/holidays/Jet2Application_HiltComponents.java'
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'target', 'build-src', COMPONENT)
classes = os.path.join(root, 'target', 'classes')

gen = os.path.join(root, 'target', 'generated-sources', 'dagger')
# the classes compiled from an earlier run's output would stop Dagger from generating them again
for dirpath, _, files in os.walk(gen):
    for f in files:
        stem = os.path.join(classes, os.path.relpath(os.path.join(dirpath, f), gen)[:-len('.java')])
        for c in [stem + '.class'] + glob.glob(glob.escape(stem) + '$*.class'):
            os.remove(c) if os.path.exists(c) else None
subprocess.run(['rm', '-rf', gen, gen + '-resources'], check=True)
os.makedirs(gen)
if not os.path.exists(src):
    print('dagger.py: the component is not in the build yet; nothing to generate')
    sys.exit(0)

processor_path = open(sys.argv[1]).read().strip()
class_path = sys.argv[2]
text = open(src).read()
imports = dict((m.group(1).rsplit('.', 1)[1], m.group(1)) for m in re.finditer(r'^import ([\w.]+);', text, re.M))
package = 'com.callarix.holidays'

modules = set()
for block in re.findall(r'modules = \{?([^})]*)', text):
    for name in re.findall(r'([\w.]+)\.class', block):
        first = name.split('.')[0]
        if first in imports:
            name = imports[first] + name[len(first):]
        elif first == 'Jet2Application_HiltComponents' or '.' not in name:
            continue  # declared in the component source itself
        # a nested module (X_HiltModules.KeyModule) is processed through its outer class
        parts = name.split('.')
        while parts[-1][0].isupper() and parts[-2][0].isupper():
            parts.pop()
        modules.add('.'.join(parts))

os.makedirs(gen + '-resources')
source_path = os.pathsep.join(os.path.join(root, d) for d in
                              ('target/build-src', 'stubs', 'target/generated-sources/r'))
# -d: where the processor writes its resources (shrinker rules the app does not use)
subprocess.run(['javac', '-proc:only', '-nowarn', '-implicit:none', '-processorpath', processor_path,
                '-cp', classes + os.pathsep + class_path, '-sourcepath', source_path, '-s', gen, '-d', gen + '-resources', src] + sorted(modules), check=True)

# classes the tree declares: its Java files, and the classes, objects and interfaces of its Kotlin files (by package
# folder; target/classes also holds the output of earlier runs, so it cannot tell)
declared = set()
for d in ('target/build-src', 'stubs'):
    for dirpath, _, files in os.walk(os.path.join(root, d)):
        rel_dir = os.path.relpath(dirpath, os.path.join(root, d))
        for f in files:
            if f.endswith('.java'):
                declared.add(os.path.join(rel_dir, f[:-len('.java')]))
            elif f.endswith('.kt'):
                text = open(os.path.join(dirpath, f), encoding='utf-8', errors='replace').read()
                for name in re.findall(r'(?:class|object|interface) (\w+)', text):
                    declared.add(os.path.join(rel_dir, name))
kept = 0
for dirpath, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(dirpath, f)
        if os.path.relpath(path, gen)[:-len('.java')] in declared:
            os.remove(path)  # the tree holds this one already
        else:
            kept += 1
print('dagger.py: generated %d classes for the Java compile' % kept)
