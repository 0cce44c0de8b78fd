#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): unpacks the AARs that Maven copied into
# target/aars, puts their classes on the class path (target/classes, or target/test-classes for the
# test runner's own), and links the app's resources with the AARs' through Debian's aapt, which
# generates flc.ast.R and each AAR's R and the resource APK that Robolectric reads.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    # aapt 1 knows ids declared as items only
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*/values*' \
      -exec sed -i 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  case "$name" in
    monitor|espresso-idling-resource) out="$target/test-classes" ;;
    *) out="$target/classes" ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  # constraintlayout's code is not run (the app takes one constant from it), and aapt 1 refuses
  # its res
  if [ "$name" != constraintlayout ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=flc.ast
PROPS
