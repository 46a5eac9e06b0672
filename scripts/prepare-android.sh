#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AARs that Maven copied into
# target/aars, makes R and the resource package with Debian's aapt, compiles the MakSekure
# JNI stand-in and writes Robolectric's test config.
set -euo pipefail
target=$1 frameworkres=$2 javahome=$3
base=$(cd "$target/.." && pwd)
jar="$javahome/bin/jar"
mkdir -p "$target/classes" "$target/test-aar-classes" "$target/aar" "$target/generated-sources/r" "$target/native" \
  "$target/test-classes/com/android/tools"

res_args=() packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && "$jar" xf "$aar")
  fi
  case "$name" in androidx.test.*) out="$target/test-aar-classes";; *) out="$target/classes";; esac
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && "$jar" xf "$j")
  done
  rm -rf "$out/META-INF"
  case "$name" in androidx.test.*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$frameworkres" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

gcc -shared -fPIC -O2 -I"$javahome/include" -I"$javahome/include/linux" \
  -o "$target/native/libMakSekure.so" "$base/stubs/native/maksekure.c"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=dream.villa.text.photo.collage
PROPS
