#!/usr/bin/env bash
# Copies the sources the build compiles into one folder: src/main/java and stubs/, less every path
# listed in build-excludes.txt (one path of src/main/java or stubs/ a line, a file or a folder; # comments).
# usage: select-sources.sh BASEDIR OUT
set -euo pipefail
BASEDIR=$1 OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
for root in "$BASEDIR/src/main/java" "$BASEDIR/stubs"; do
  [ -d "$root" ] && cp -r "$root/." "$OUT/"
done
n=0
while read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -n "$line" ] || continue
  rm -rf "${OUT:?}/$line"; n=$((n + 1))
done < "$BASEDIR/build-excludes.txt"
echo "select-sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files, $n excluded paths"
