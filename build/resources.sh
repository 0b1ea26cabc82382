#!/usr/bin/env bash
# Build step (generate-sources): puts the AARs' classes on the class path, makes R for the app and
# every library package with Debian's aapt (v1), and the resource table and test_config.properties
# that Robolectric loads. Runs from the project's root; Maven has copied the AARs into target/aar-files.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
app=com.app.android.magna
# packages whose R the code imports besides the app's and the libraries'
extra=(com.dorderia com.app.android.util)

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar-res"

# 0. Unpack each AAR once.
for aar in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"; }
done

# 1. Library classes: every classes.jar and libs/*.jar of the unpacked AARs.
for jar in "$target"/aar/*/classes.jar "$target"/aar/*/libs/*.jar; do
  [ -f "$jar" ] || continue
  unzip -q -o "$jar" -d "$target/classes"
done
rm -rf "$target/classes/module-info.class" "$target/classes/META-INF/versions" "$target"/classes/META-INF/*.{SF,RSA,DSA}

# 2. A copy of each library's res with the four edits aapt v1 needs.
packages=("${extra[@]}")
res_args=()
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -n 1 || true)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  out="$target/aar-res/$name"
  rm -rf "$out"; cp -r "$dir/res" "$out"
  find "$out" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
  find "$out" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$out")
done

# 3. R for the app and every package, one set of ids, and the resource table.
extra_packages=$(printf '%s\n' "${packages[@]}" | grep -vx "$app" | sort -u | paste -sd: -)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  --extra-packages "$extra_packages" \
  -I "$target/framework/android-all.jar" \
  -F "$target/resources.ap_"

# 4. Where Robolectric finds the app.
root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=$app
EOF
