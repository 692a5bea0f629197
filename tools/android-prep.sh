#!/usr/bin/env bash
# 1. unpacks each AAR that maven-dependency-plugin copied to target/aar/{main,test}-files
#    into target/aar/{main,test}/<name>/ and extracts its classes.jar (+ libs/*.jar) into
#    target/classes (main) or target/test-classes (test-only AARs): on the class path.
# 2. runs Debian's aapt (v10) over the app's resources and the resources of every
#    main AAR, producing:
#   target/generated-sources/r/**/R.java   R for the app and for each library package
#   target/resources.ap_                   resource APK that Robolectric loads
#   target/R.txt                           text symbols, for reference
# Called by exec-maven-plugin in generate-sources;
# args: <basedir> <build dir> <R packages, one per line>
set -euo pipefail
BASE=${1:?basedir}
T=${2:-$BASE/target}
R_PKGS=$(echo ${3:-} | tr ' ' ':')
AAR=$T/aar/main
GEN=$T/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$GEN"; mkdir -p "$GEN"

unjar() { # <zip> <dest dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
  rm -f "$2/META-INF/MANIFEST.MF"
}
for kind in main test; do
  case $kind in main) out=$T/classes ;; test) out=$T/test-classes ;; esac
  mkdir -p "$out" "$T/aar/$kind"
  for f in "$T/aar/$kind-files"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar)
    [ -f "$T/aar/$kind/$n/.done" ] && continue
    rm -rf "$T/aar/$kind/$n"; unjar "$f" "$T/aar/$kind/$n"
    for j in "$T/aar/$kind/$n/classes.jar" "$T/aar/$kind/$n"/libs/*.jar; do
      [ -f "$j" ] && unjar "$j" "$out"
    done
    touch "$T/aar/$kind/$n/.done"
  done
done

S_ARGS=()
PKGS=()
for d in "$AAR"/*/; do
  d=${d%/}
  man="$d/AndroidManifest.xml"
  [ -f "$man" ] || continue
  pkg=$(tr '\n' ' ' < "$man" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S_ARGS+=(-S "$d/res")
  fi
  # a library needs its own R class only if it declares resources (non-empty R.txt)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done

# Make aapt2-era AAR resources acceptable to aapt 10 (edits the unpacked copies only):
#  - <id name="x"/> is aapt2 shorthand: write <item type="id" name="x"/>
#  - <attr name="android:foo" format="..."/> inside a declare-styleable re-declares a
#    framework attr for aapt 10 ("already defined"): drop the format
#  - androidx.core >= 1.7 declares <attr name="android:lStar"/> (API 31); the
#    API-29 framework-res.apk lacks it: drop that line (the R field is re-added below)
find "$AAR"/*/res -path '*/values*/*.xml' -type f 2>/dev/null | while read -r v; do
  if grep -qE '<id name=|name="android:[^"]*" format=|format="[^"]*" name="android:|name="android:lStar"' "$v"; then
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
      "$v"
  fi
done

ASSETS=; [ -d "$BASE/src/main/assets" ] && ASSETS=$BASE/src/main/assets
EXTRA=$(IFS=:; echo "${PKGS[*]:-}${R_PKGS:+:$R_PKGS}")
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${S_ARGS[@]}" \
  ${ASSETS:+-A "$ASSETS"} \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  --output-text-symbols "$T" \
  -F "$T/resources.ap_"
set +x

# aapt's javadoc makes up ~85% of R.java: drop it (49 MB -> 8 MB here), compiling gets faster
find "$GEN" -name R.java -exec sed -i -e '/^[[:space:]]*\/\*\*/,/\*\//d' {} +

# re-add the lStar styleable index (same index as app attr lStar, which core reads next)
find "$GEN" -name R.java | while read -r r; do
  if grep -q 'ColorStateListItem_lStar' "$r" && ! grep -q 'ColorStateListItem_android_lStar' "$r"; then
    sed -i 's/^\(\s*\)public static \(final \)\?int ColorStateListItem_lStar\s*=\s*\([0-9]*\);/&\n\1public static \2int ColorStateListItem_android_lStar=\3;/' "$r"
  fi
done
echo "android-res: $(find "$GEN" -name R.java | wc -l) R.java files, ${#S_ARGS[@]} res args"
