#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR
# of the dependency graph to target/aar/. It
#  1. installs Debian's aapt + API 29 framework-res.apk if missing (CI runs as root),
#  2. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes, where kotlinc, javac and
#     surefire all see them without any classpath configuration,
#  3. runs aapt v1 once over src/main/res and every AAR's res/ (app first = app wins) to produce
#     R.java for the manifest package and target/android/resources.ap_, the resource APK that
#     Robolectric loads (src/test/resources/com/android/tools/test_config.properties),
#  4. writes a thin R for every library package (and for each package given as an argument),
#     and R2, Butterknife's copy of R for annotations,
#  5. links src/main/java into target/src, less the files listed in pending.txt (not yet in the build).
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FW" ]; then
  [ "$(id -u)" = 0 ] || { echo "android-res.sh: run: sudo apt-get install aapt android-framework-res unzip" >&2; exit 1; }
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res unzip
fi
T=target G=target/generated-sources/r
rm -rf $G $T/android $T/src && mkdir -p $G $T/android $T/classes
cp -rs "$PWD/src/main/java" $T/src && sed "s#^src/main/java/#$T/src/#" pending.txt | xargs -r rm -f
res=() pkgs=("$@")
for aar in $T/aar/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 lacks what newer AAR tools write: <id name=..>, a format on android: attrs, @id/ before @+id/
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$FW" -J $G -F $T/android/resources.ap_
# Thin R classes extend the app's nested R classes, so each constant exists once (aapt's
# --extra-packages would copy the whole R.java into ~40 packages: 70 MB of source to compile).
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
R=$G/${app//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
# Butterknife's R2 (ids for annotations): a copy of the app's R under that name
sed 's/^public final class R {/public final class R2 {/' "$R" > "${R%R.java}R2.java"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$app"); do
  mkdir -p $G/${p//.//}
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static class $t extends $app.R.$t {}"; done; echo "}"; } > $G/${p//.//}/R.java
done
