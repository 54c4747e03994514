#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that Maven resolved and runs Debian's aapt over the app's
# and the libraries' resources: it makes R for the app and for each library package, and the
# resource table Robolectric loads. Usage: android-resources.sh TARGET_DIR
set -euo pipefail
target=$1
cd "$(dirname "$0")/.."
framework=/usr/share/android-framework-res/framework-res.apk
aars=$target/aars
gen=$target/generated-sources/r
ids=$target/generated-res
rm -rf "$aars" "$gen" "$ids"
mkdir -p "$aars" "$gen" "$ids/values" "$target/classes"

resdirs=()
packages=()
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  dir=$aars/$(basename "$aar" .aar)
  unzip -qqo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 reads no AAPT2 shorthand <id name="x"/>
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
    resdirs+=(-S "$dir/res")
  fi
  if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done < <(tr ':' '\n' < "$target/aars.txt")

# The app's id table, R$id.java, keeps its values: each constant becomes an id and a pin.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \(0x[0-9a-fA-F]*\);.*/    <item type="id" name="\1"\/>\n    <public type="id" name="\1" id="\2"\/>/p' 'src/main/java/fs/songs/guess/R$id.java'
  echo '</resources>'
} > "$ids/values/ids.xml"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res -S "$ids" "${resdirs[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
