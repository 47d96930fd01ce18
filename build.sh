#!/bin/sh
# Compiles each part on its own, as their BuildConfig classes share one name.
set -e
cd "$(dirname "$0")"
for part in 003 002; do
    javac -encoding UTF-8 -d build/$part $(find ${part}_udp/src/main -name '*.java')
done
javac -encoding UTF-8 -cp build/002 -d build/001 $(find 001_udp/src/main -name '*.java')
