#!/usr/bin/env bash
# Unpacks the Android archives that Maven copied to target/aars: every classes.jar and libs/*.jar
# goes into one jar (target/aar-classes.jar, which the root pom puts on the class path), and each
# archive's res/ and manifest into target/aar-res/<artifact>/ for aapt.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf classes aar-res && mkdir -p classes aar-res
for aar in aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar-res/$name
  mkdir -p "$dir" && (cd "$dir" && jar xf "../../$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd classes && jar xf "../$j")
  done
  rm -rf "$dir"/classes.jar "$dir"/libs "$dir"/jni "$dir"/*.so
done
rm -rf classes/META-INF/*.SF classes/META-INF/*.RSA classes/META-INF/*.DSA classes/META-INF/versions
jar cf aar-classes.jar -C classes .
rm -rf classes
