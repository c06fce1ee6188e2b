#!/usr/bin/env bash
# Developer check: relinks resources into R, then compiles just the given Java files (and what they
# reference, found on the source path) with javac. Usage: BD=target-x build/check.sh FILE.java...
set -euo pipefail
cd "$(dirname "$0")/.."
BD=${BD:-target}
mvn -q -o generate-sources -Dbuild.dir="$PWD/$BD" >/dev/null
[ -s "$BD/cp.txt" ] || mvn -q -o dependency:build-classpath -Dmdep.outputFile="$PWD/$BD/cp.txt" -Dbuild.dir="$PWD/$BD" >/dev/null
rm -rf "$BD/check"; mkdir -p "$BD/check"
javac -nowarn -proc:none -Xmaxerrs 300 -d "$BD/check" -sourcepath "src/main/java:stubs:$BD/generated-sources/r" \
  -cp "$BD/classes:target/classes:$(cat "$BD/cp.txt")" "$@"
