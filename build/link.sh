#!/usr/bin/env bash
# Puts the classes of the unpacked AARs on the class path and links the app's resources with
# those of the AARs (Debian's aapt against framework-res), making R for the app and each library.
set -euo pipefail
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-aar-classes" "$target/generated-sources/r"

# Each AAR unpacked once into a folder of its name; its classes.jar and libs/*.jar go to the
# class path
unpack() { # dir-of-aars destination
  for file in "$1"/*.aar; do
    [ -f "$file" ] || continue
    aar=${file%.aar}/
    [ -e "$aar.unpacked" ] && continue
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$2"; fi
    done
    touch "$aar.unpacked"
  done
}
unpack "$target/aars" "$target/classes"
[ -d "$target/test-aars" ] && unpack "$target/test-aars" "$target/test-aar-classes"

resargs=() packages=()
for aar in "$target"/aars/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # aapt rejects <id name="..."/> in values: the same id as an item
    { grep -rl '<id name=' "$aar/res" --include='*.xml' || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
    # framework-res is API 29's: qualifiers of API 30 and later name attributes it lacks
    find "$aar/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
    resargs+=(-S "$aar/res")
  fi
done
packages+=(fun.playme.wobljr)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.android.movies | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_"
