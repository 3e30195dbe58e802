#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin has copied the AARs
# of the resolved graph into target/aar/main and target/aar/test.
#  1. unpacks each AAR; its classes.jar and libs/*.jar go into target/classes (test-only AARs into
#     target/test-classes): Maven puts the output directory first on every class path, so the
#     Kotlin and Java compilers and Surefire all see them, transitive AARs included.
#  2. makes the AAR res/ digestible for aapt v1 (built for AAPT2; see ../shared/android-build.md).
#  3. runs aapt over the app's res/ plus every AAR's res/: R.java for the app package and for every
#     library package (same ids), target/aapt/R.txt, and target/resources.ap_ (compiled manifest +
#     resources.arsc + compiled XML), which Robolectric loads.
set -euo pipefail
cd "$1"
T=target
MAIN=src/main
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# packages whose R class is checked in to the source tree and must not be generated
SKIP_R_PACKAGES="${SKIP_R_PACKAGES:-}"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

X=$T/aar-unpacked
rm -rf "$X" "$T/generated-sources/aapt" "$T/aapt"

mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/aapt"

unpack_classes() { # aar-dir dest
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  rm -f "$2/module-info.class"   # a directory on the class path is no module
  return 0
}

RES=()
for a in "$T"/aar/main/*.aar; do
  n=$(basename "$a" .aar); d=$X/$n
  mkdir -p "$d"; unzip -qo "$a" -d "$d"
  unpack_classes "$d" "$T/classes"
  [ -d "$d/res" ] && RES+=(-S "$d/res")
done
for a in "$T"/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] && continue
  n=$(basename "$a" .aar); d=$X/test/$n
  mkdir -p "$d"; unzip -qo "$a" -d "$d"
  unpack_classes "$d" "$T/test-classes"
done

# aapt v1 (Android 10) vs resources written for AAPT2:
#  - drop res dirs qualified v30 and up (they name API 30+ framework resources, absent from API 29)
#  - <id name="x"/>                      -> <item type="id" name="x"/>
#  - <dimen name="x">30%</dimen>         -> <item type="dimen" format="fraction" ...>
#  - <attr format=".." name="android:x"/> -> <attr name="android:x"/> (re-declaring a framework attr)
#  - "@id/x" in layouts/xml (forward reference) -> "@+id/x"
find "$X" -path '*/res/*' -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -prune -exec rm -rf {} +
find "$X" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
find "$X" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

ASSETS=(); [ -d "$MAIN/assets" ] && ASSETS=(-A "$MAIN/assets")
# -S order = precedence: the app first, then the libraries; --auto-add-overlay lets later dirs add.
# Only the app's R.java comes from aapt (its R.txt has every id of the table).
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MAIN/AndroidManifest.xml" \
  -S "$MAIN/res" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/aapt" \
  --output-text-symbols "$T/aapt" \
  -F "$T/resources.ap_"

# Each library package gets an R class with the symbols of its own R.txt and the values of the
# app's (--extra-packages would give every package all ~4000 symbols: 2 MB of source each).
# A package listed in SKIP_R_PACKAGES keeps the R class checked in under src/main/java.
gen_r() { # pkg lib-R.txt out.java
  awk -v pkg="$1" '
    FNR == NR { if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[$2" "$3] = v } else val[$2" "$3] = $4; next }
    { k = $2" "$3; if (!(k in val)) { miss++; next }
      t = ($1 == "int[]") ? "int[]" : "int"; v = val[k]; if (t == "int[]") v = "new int[] " v
      body[$2] = body[$2] "    public static final " t " " $3 " = " v ";\n" }
    END { if (miss) print "aapt: " pkg ": " miss " symbols of its R.txt are not in the table (dropped -v30+ dirs, or resources of newer versions of its dependencies)" > "/dev/stderr"
          printf "package %s;\n\npublic final class R {\n", pkg
          for (ty in body) printf "  public static final class %s {\n%s  }\n", ty, body[ty]
          print "}" }' "$T/aapt/R.txt" "$2" > "$3"
}
declare -A DONE=()
for d in "$X"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "${DONE[$pkg]:-}" ] && continue; DONE[$pkg]=1
  [[ " $SKIP_R_PACKAGES " == *" $pkg "* ]] && continue
  out=$T/generated-sources/aapt/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"; gen_r "$pkg" "$d/R.txt" "$out"
done
echo "aapt: $(ls "$T"/aar/main/*.aar | wc -l) AARs, R for ${#DONE[@]} library packages, $(grep -vc styleable "$T/aapt/R.txt") resources"
