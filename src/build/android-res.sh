#!/bin/bash
# Runs from exec-maven-plugin (generate-sources) after maven-dependency-plugin has copied
# every .aar to target/aar/<scope>/ and android-all 13 to target/android-33.jar.
#  1. unzip AAR classes.jar into target/classes (test-scope AARs: target/test-classes)
#  2. aapt2 (Debian package "aapt", 2.19) compile + link: app res + all AAR res
#     -> target/resources.ap_, R.java for every library package; src/main/assets goes into the apk (Robolectric reads it there)
#  3. ids pinned from the committed R.java (--stable-ids); aapt2's app R.java is dropped
#  4. com/android/tools/test_config.properties for Robolectric
set -euo pipefail
T=$1; PKG=$2; BASE=$(pwd); APP_R=src/main/java/${PKG//.//}/R.java
X=$T/aar-x; GEN=$T/generated-sources/r; FLAT=$T/flat
rm -rf "$X" "$GEN" "$FLAT" "$T/fw" "$T/aar-in"; mv "$T/aar" "$T/aar-in"   # no stale AARs next time
mkdir -p "$X" "$GEN" "$FLAT" "$T/fw" "$T/classes" "$T/test-classes/com/android/tools"

# aapt2 2.19 cannot open the zip64 android-all jar; the API 34/35 tables crash/are unreadable -> API 33 arsc
unzip -qo "$T/android-33.jar" resources.arsc -d "$T/fw"
jar --create --no-compress --no-manifest --file "$T/android-33.apk" -C "$T/fw" resources.arsc

LIBS=""
for aar in "$T"/aar-in/*/*.aar; do
  d=$X/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  out=$T/classes; [[ $aar == */test/* ]] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ -s "$d/R.txt" ] && LIBS="$LIBS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  rm -rf "$d"/res/*-v3[4-9]*          # needs an API 34+ framework (material 1.12 values-v34)
done

# aapt2 2.19 predates <macro> (material): inline every @macro/x and drop the definitions
grep -h '<macro ' "$X"/*/res/values/*.xml | sed -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s%@macro/\1([^A-Za-z0-9_.]|$)%\2\\1%g#' > "$X/macros.sed"
grep -rlE '@macro/|<macro ' "$X"/*/res | xargs -r sed -i -E -f "$X/macros.sed" -e '/<macro /d'

OVERLAYS=()
for r in "$X"/*/res; do
  z=$FLAT/$(basename "$(dirname "$r")").zip
  aapt2 compile --no-crunch --dir "$r" -o "$z"; OVERLAYS+=(-R "$z")
done
# stand-ins' own resources (stubs/res: the data-binding library's id) and their R class
aapt2 compile --dir stubs/res -o "$FLAT/stubs.zip"; OVERLAYS+=(-R "$FLAT/stubs.zip"); LIBS="$LIBS:androidx.databinding.library"
APP=(); [ -d src/main/res ] && aapt2 compile --dir src/main/res -o "$FLAT/app.zip" && APP=(-R "$FLAT/app.zip")

# committed R.java -> stable ids (R field Theme_App is style Theme.App)
awk -v p="$PKG" '/class [a-z]+ *\{/{t=$5} /int [A-Za-z_0-9]+ *= *0x/{gsub(/[=;]/," "); n=$5; if (t=="style") gsub(/_/,".",n); print p ":" t "/" n " = " $6}' \
  "$APP_R" > "$T/stable-ids.txt"

aapt2 link -o "$T/resources.ap_" -I "$T/android-33.apk" --manifest src/main/AndroidManifest.xml \
  "${OVERLAYS[@]}" "${APP[@]}" -A src/main/assets --auto-add-overlay --stable-ids "$T/stable-ids.txt" \
  --java "$GEN" --extra-packages "${LIBS#:}" --output-text-symbols "$T/R.txt"

# every resource that exists and that the committed R.java names must have landed on its pinned id
awk '/class [a-z]+ *\{/{t=$5} /int [A-Za-z_0-9]+ *= *0x/{gsub(/[=;]/," "); print t "/" $5, $6}' "$APP_R" | sort > "$T/R-committed.txt"
awk '$1=="int" && $2!="styleable" {print $2 "/" $3, $4}' "$T/R.txt" | sort | join - "$T/R-committed.txt" | awk '$2!=$3' > "$T/R-moved.txt"
[ -s "$T/R-moved.txt" ] && { echo "resources off their R.java ids:"; cat "$T/R-moved.txt"; exit 1; }
rm "$GEN/${PKG//.//}/R.java"

printf '%s\n' "android_merged_manifest=$BASE/src/main/AndroidManifest.xml" \
  "android_resource_apk=$T/resources.ap_" "android_custom_package=$PKG" \
  > "$T/test-classes/com/android/tools/test_config.properties"
