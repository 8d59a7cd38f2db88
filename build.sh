#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). It
#  1. copies src/main/java into target/app-src, less the files that not-built.txt lists;
#  2. unpacks each AAR that maven-dependency-plugin copied into target/aars, and merges its
#     classes into target/classes (test:monitor goes on the test class path instead);
#  3. runs Debian's aapt over src/main/res and the AARs' res/, writing R for the app and for each
#     library package with resources (compiled here, once per change), and target/resources.ap_;
#  4. builds the stand-in for OpenCV's native library (stubs/native) into target/native;
#  5. writes the test_config.properties through which Robolectric finds them.
set -euo pipefail
BASE=$(cd "$(dirname "$0")" && pwd)
T="$BASE/target"
SRC="$T/app-src" AARS="$T/aars" AAR="$T/aar" R="$T/generated-sources/r" CLASSES="$T/classes"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$SRC" && mkdir -p "$SRC"
sed -e 's/[[:space:]]*#.*//' -e '/^[[:space:]]*$/d' "$BASE/not-built.txt" | sort -u > "$T/not-built.lst"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
  | comm -23 - "$T/not-built.lst" | tr '\n' '\0' | xargs -0 -r cp --parents -t "$SRC")

# 2. AARs
mkdir -p "$AAR" "$CLASSES" "$R"
for f in "$AARS"/*.aar; do
  n=$(basename "$f" .aar); d="$AAR/$n"
  if [ ! -e "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt 1 reads neither aapt2's <id name=".."/> shorthand nor forward @id references, nor a
      # format on a redeclared android: attribute; API 29's framework lacks android:lStar.
      find "$d/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e '
        s#<id name="([^"]*)"\s*/>#<item name="$1" type="id"/>#g;
        s#<attr([^>]*?)\sformat="[^"]*"([^>]*name="android:)#<attr$1$2#g;
        s#(<attr[^>]*name="android:[^"]*"[^>]*?)\sformat="[^"]*"#$1#g;
        s#[ \t]*<attr name="android:lStar"\s*/>\n?##g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.stamp"
  fi
  if [ "$n" != monitor ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES" 2>/dev/null || true; done
  fi
done

# 3. aapt
res_args=() pkgs=()
for d in "$AAR"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
rm -rf "$R" && mkdir -p "$R" "$T/assets"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$T/assets/"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${res_args[@]}" -A "$T/assets" -J "$R" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"

# R compiles once per change of the resources, into target/classes beside the AARs' classes.
sum=$(cat "$T/resources.ap_" | md5sum | cut -d' ' -f1)
if [ "$(cat "$T/r.sum" 2>/dev/null)" != "$sum" ]; then
  rm -rf "$T/r-classes" && mkdir -p "$T/r-classes"
  find "$R" -name R.java > "$T/r.lst"
  javac -nowarn -encoding UTF-8 -d "$T/r-classes" @"$T/r.lst"
  echo "$sum" > "$T/r.sum"
fi
cp -r "$T/r-classes/." "$CLASSES/"

# The stand-in for OpenCV's native library, which the app loads at start (stubs/native).
mkdir -p "$T/native"
[ "$T/native/libopencv_java4.so" -nt "$BASE/stubs/native/opencv_java4.c" ] \
  || gcc -shared -fPIC -o "$T/native/libopencv_java4.so" "$BASE/stubs/native/opencv_java4.c"

# 5. Robolectric's view of the build
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=com.valritro.uanlapp
EOF
