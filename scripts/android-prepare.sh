#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) right after dependency:copy-dependencies
# has put the AARs of the lock file into $BUILD/aar/main/*.aar and $BUILD/aar/test/*.aar.
#  1. unzips each AAR into a folder beside it
#  2. unzips its classes.jar and libs/*.jar into target/classes (main) or target/test-classes (test):
#     both are on Maven's compile/test class paths, so kotlinc, javac and surefire see them
#  3. runs Debian's aapt over the app's res + every AAR's res: R.java for the app package and for
#     every AAR package that has resources (--extra-packages), and the compiled resources APK
#  4. merges the AARs' manifests into the app's (scripts/ManifestMerge.java, JDK source launcher) and
#     writes com/android/tools/test_config.properties (what AGP writes for Robolectric)
#  (3b) Debian's framework-res.apk is Android 10 (API 29); android: resources that the AARs use and it
#     lacks (e.g. attr lStar, API 31) are declared at their real ids (read from android.R$<type> in
#     android-all) in a small extra "android" package, made with aapt -x, and given as a second -I
# usage: android-prepare.sh BASEDIR BUILD_DIR APP_PACKAGE FRAMEWORK_RES_APK ANDROID_ALL_JAR
set -euo pipefail
BASEDIR=$1 BUILD=$2 APP_PKG=$3 FRAMEWORK=$4 ANDROID_ALL=$5
AAR=$BUILD/aar OUT=$BUILD/android GEN=$BUILD/generated-sources/aapt
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN"

# AAR resources are written for aapt2; rewrite what aapt (v1) can't read:
#  - <id name="x"/>                          -> <item type="id" name="x"/>
#  - <attr format="..." name="android:x"/>   -> <attr name="android:x"/>  (a styleable may only refer to a
#    framework attr; aapt v1 takes a format as a redefinition: "Attribute android:translationX has already
#    been defined", constraintlayout 2.1)
#  - <macro name="m">value</macro> (aapt2 only, material 1.13: 519 of them, one line each): every
#    @macro/m in the AAR's res is replaced by its value, then the macro lines are dropped
#  - <dimen name="x">30%</dimen>             -> <item name="x" type="dimen" format="fraction">30%</item>
#    (aapt v1: "Fraction types not allowed", material 1.13)
#  - "@id/x" in layouts etc. -> "@+id/x" (below)
fix_res_for_aapt1() {
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt2 takes @id/x for an id that no file declares with @+id (material: checkedButton, constraints);
  # aapt v1 wants @+id/x there: outside values/, every "@id/ becomes "@+id/ (declares it if missing)
  { find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r grep -lZ '"@id/' || true; } \
    | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  local script
  script=$(mktemp)
  { grep -rhoE '<macro name="[^"]+">[^<#&\\]*</macro>' "$1" --include='*.xml' || true; } \
    | sed -E 's%<macro name="([^"]+)">([^<]*)</macro>%s#@macro/\1\\b#\2#g%' > "$script"
  if [ -s "$script" ]; then
    grep -rlE '@macro/' "$1" | xargs -r sed -i -E -f "$script"
    find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E '/^[[:space:]]*<macro name="[^"]+">[^<#&\\]*<\/macro>[[:space:]]*$/d'
  fi
  rm -f "$script"
}

res_dirs=() packages=()
# The AARs are unzipped once into $AAR/classes-{main,test} (redone when the lock file is newer); each
# build then starts target/classes and target/test-classes afresh from hard links to them, so no class of
# an earlier build (e.g. of a file now excluded) outlives it.
stamp=$AAR/.unzipped
fresh=no; { [ -f "$stamp" ] && [ "$stamp" -nt "$BASEDIR/deps/pom.xml" ]; } || fresh=yes
for scope in main test; do
  dest=$BUILD/classes; [ $scope = test ] && dest=$BUILD/test-classes
  cache=$AAR/classes-$scope
  [ $fresh = yes ] && { rm -rf "$cache"; mkdir -p "$cache"; }
  for f in "$AAR/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}
    if [ $fresh = yes ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -qq -o "$j" -d "$cache"
      done
      [ -d "$d/res" ] && fix_res_for_aapt1 "$d/res"
    fi
    # an AAR with resources gets -S (and, if main, its package an R class)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res_dirs+=(-S "$d/res")
      if [ $scope = main ] && [ -s "$d/R.txt" ]; then
        pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && packages+=("$pkg")
      fi
    fi
  done
  rm -f "$cache/META-INF/MANIFEST.MF" "$cache/module-info.class"
  rm -rf "$dest"; cp -al "$cache" "$dest"
done
touch "$stamp"
# ---- (3b) android: resources missing from Debian's framework-res.apk (API 29) --------------------
app_res=(); [ -d "$BASEDIR/src/main/res" ] && app_res=(-S "$BASEDIR/src/main/res")
all_res=("${app_res[@]:1}"); for ((i = 1; i < ${#res_dirs[@]}; i += 2)); do all_res+=("${res_dirs[i]}"); done
{ grep -rhoE '(name="android:[A-Za-z0-9_]+"|android:[A-Za-z0-9_]+=|\?android:[A-Za-z0-9_]+)' "${all_res[@]}" /dev/null \
    | sed -E 's/^name="android:/attr\//; s/"$//; s/^\?android:/attr\//; s/^android:(.*)=$/attr\/\1/' \
    | grep -vxE 'attr/(attr|anim|animator|array|bool|color|dimen|drawable|font|fraction|id|integer|interpolator|layout|menu|mipmap|plurals|raw|string|style|transition|xml)' || true
  grep -rhoE '[@?]android:[a-z]+/[A-Za-z0-9_.]+' "${all_res[@]}" /dev/null | sed -E 's/^[@?]android://' || true
} | sort -u > "$OUT/android-refs.txt"
aapt dump resources "$FRAMEWORK" 2>/dev/null | grep -oE 'spec resource 0x[0-9a-f]+ android:[a-z]+/[A-Za-z0-9_.]+' \
  | awk '{print $4}' | sed 's/^android://' | sort -u > "$OUT/framework-res-29.txt"
comm -23 "$OUT/android-refs.txt" "$OUT/framework-res-29.txt" > "$OUT/android-missing.txt"
extra_i=()
if [ -s "$OUT/android-missing.txt" ]; then
  fwx=$OUT/framework-extra; mkdir -p "$fwx/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$fwx/AndroidManifest.xml"
  { echo '<resources>'
    while IFS=/ read -r type name; do
      consts=$OUT/android-R-$type.txt   # one javap per type (a JVM start each)
      [ -f "$consts" ] || javap -cp "$ANDROID_ALL" -constants "android.R\$${type//./_}" > "$consts" 2>/dev/null || true
      id=$(sed -nE "s/.* int ${name//./_} = (-?[0-9]+);/\1/p" "$consts")
      [ -n "$id" ] || { echo "warning: android:$type/$name is in neither framework-res nor android-all" >&2; continue; }
      case $type in
        attr)  echo "  <attr name=\"$name\" format=\"reference|string|color|integer|boolean|float|dimension|fraction\"/>" ;;
        style) echo "  <style name=\"$name\"/>" ;;
        *)     echo "  <item type=\"$type\" name=\"$name\">@null</item>" ;;
      esac
      printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id"
    done < "$OUT/android-missing.txt"
    echo '</resources>'; } > "$fwx/res/values/values.xml"
  aapt package -f -x -M "$fwx/AndroidManifest.xml" -S "$fwx/res" -F "$fwx.apk"
  extra_i=(-I "$fwx.apk")
  echo "android-prepare: declared for aapt, missing from framework-res 29: $(paste -sd' ' "$OUT/android-missing.txt")"
fi

# the shared module of the app names its resources as com.welmerel.shared.R
packages+=(com.welmerel.shared)
extra=(); [ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")

# ---- (4a) merged manifest: app + main AARs + test AARs (Robolectric registers what it declares) ---
JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
shopt -s nullglob
"$JAVA" "$BASEDIR/scripts/ManifestMerge.java" "$OUT/AndroidManifest.xml" "$MANIFEST" \
  "$AAR"/main/*/AndroidManifest.xml "$AAR"/test/*/AndroidManifest.xml
shopt -u nullglob

assets=(); [ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")
# app res first: with several -S the first one found wins, as the app's do over its libraries'
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK" "${extra_i[@]}" \
  "${app_res[@]}" "${res_dirs[@]}" "${assets[@]}" \
  -J "$GEN" "${extra[@]}" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" 2>&1 | { grep -v -e '^ResourceType W' -e '^warning: Package not found for resource #0101' || true; }
[ "${PIPESTATUS[0]}" = 0 ] || { echo "aapt failed" >&2; exit 1; }

mkdir -p "$OUT/assets" "$BUILD/test-classes/com/android/tools"
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$OUT/assets/"
cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: ${#packages[@]} AAR packages with R, $(( ${#res_dirs[@]} / 2 )) res dirs -> $OUT/resources.ap_"
