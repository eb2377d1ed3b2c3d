#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aars (its classes go to target/classes, so they are on
# the compile and test classpath), then makes R.java for the app and for every AAR package, and the
# resource apk that Robolectric reads, with Debian's aapt. Argument: Maven's target folder.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
res=() packages=()
mkdir -p "$target/classes"
for file in "$target"/aars/*.aar; do
  aar=${file%.aar}
  if [ ! -d "$aar" ]; then
    mkdir -p "$aar"
    (cd "$aar" && jar xf "$file" && cd "$target/classes" && { [ ! -f "$aar/classes.jar" ] || jar xf "$aar/classes.jar"; })
  fi
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.apk" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
