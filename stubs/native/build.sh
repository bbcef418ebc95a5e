#!/usr/bin/env bash
# Builds the JNI stand-ins in this folder for this machine: libnative.so (tools/EncryTools).
# Usage: build.sh <output dir>
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
out=$1
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
for src in "$here"/*.c; do
  lib=$out/lib$(basename "$src" .c).so
  if [ ! -f "$lib" ] || [ "$src" -nt "$lib" ]; then
    gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" -o "$lib" "$src"
  fi
done
