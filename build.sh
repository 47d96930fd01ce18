#!/bin/sh
# Each part alone: their BuildConfig classes share one name.
set -e
for part in 003 002; do
    javac -encoding UTF-8 -d build/$part $(find ${part}_udp/src/main -name '*.java')
done
javac -encoding UTF-8 -cp build/002 -d build/001 $(find 001_udp/src/main -name '*.java')
javac -encoding UTF-8 -cp build/001:build/002 -d build/test $(find 001_udp/src/test -name '*.java')
java -ea -cp build/test:build/001:build/002 cn.com.fenbefen.support.udp.FastUdpTest
