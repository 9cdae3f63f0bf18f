#!/usr/bin/env python3
"""Generates the Dagger component of the app (DaggerJet2Application_HiltComponents_SingletonC) after the Java compile.

The tree holds Hilt's aggregated component (Jet2Application_HiltComponents.java) and most of the factories Dagger
made for each module, but not the component's implementation nor the factories of some modules (those of the
stand-ins in stubs/ among them). This runs the served dagger-compiler over the component source and over the
modules it lists (as compiled classes), keeps what the tree does not already hold, and compiles that into
target/classes. It does nothing while the component is out of the build (build/excluded.txt says which screens it
waits for).

usage: dagger.py <processor class path file> <compile class path>
"""
import os, re, subprocess, sys

COMPONENT = 'com/callarix/holidays/Jet2Application_HiltComponents.java'
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, 'target', 'build-src', COMPONENT)
classes = os.path.join(root, 'target', 'classes')
gen = os.path.join(root, 'target', 'generated-sources', 'dagger')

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

subprocess.run(['rm', '-rf', gen, gen + '-resources'], check=True)
os.makedirs(gen)
os.makedirs(gen + '-resources')
# -d: where the processor writes its resources (shrinker rules the app does not use)
subprocess.run(['javac', '-proc:only', '-nowarn', '-processorpath', processor_path, '-cp', class_path,
                '-s', gen, '-d', gen + '-resources', src] + sorted(modules), check=True)

fresh = []
for dirpath, _, files in os.walk(gen):
    for f in files:
        path = os.path.join(dirpath, f)
        rel = os.path.relpath(path, gen)[:-len('.java')]
        if os.path.exists(os.path.join(classes, rel + '.class')):
            os.remove(path)  # the tree holds this one already
        else:
            fresh.append(path)
subprocess.run(['javac', '-proc:none', '-nowarn', '-cp', class_path, '-d', classes] + sorted(fresh), check=True)
print('dagger.py: generated and compiled %d classes' % len(fresh))
