#!/usr/bin/env bash
# Run by the Maven build (generate-sources). Unpacks the AARs that copy-dependencies left in
# target/aars (classes into target/classes, test AARs into target/test-aar-classes), compiles the
# app's resources with the libraries' resources through Debian's aapt into R sources and
# target/resources.ap_, and writes the config through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

unpack() { # $1: folder of AARs, $2: where their classes go
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
rm -rf "$target/aar"
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-aar-classes"

resources=() packages=()
for dir in "$target"/aar/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resources+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

rdir="$target/generated-sources/r"
rm -rf "$rdir" && mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${resources[@]}" \
  --extra-packages "$extra" -J "$rdir" -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
top=$(pwd)
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$top/$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=apps.pandoutah.radio.lgbt
EOF
