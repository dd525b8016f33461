#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources):
# 1. stage src/main/java into target/staged-src, leaving out the files that README.md lists under "Kept out of the build";
# 2. unzip every AAR's classes.jar (and libs/*.jar) into target/classes;
# 3. compile every AAR's res/ and src/main/res with Debian's aapt2 and link them against framework-res.apk,
#    writing R.java for the app package and every library package, and target/resources.ap_;
# 4. write Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
target=$top/target
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
framework=/usr/share/android-framework-res/framework-res.apk
app_package=org.aldenex.queroteconhecer

# 1. staged sources
rm -rf "$target/staged-src"
mkdir -p "$target/staged-src"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
sed -n '/<!-- held-out:begin -->/,/<!-- held-out:end -->/s/^    \([^ ]*\).*/\1/p' README.md | sort > "$target/held-out.txt"
comm -23 "$target/all-sources.txt" "$target/held-out.txt" > "$target/staged-sources.txt"
(cd src/main/java && tar cf - -T "$target/staged-sources.txt") | (cd "$target/staged-src" && tar xf -)

# 2. and 3. AARs, once per set of AARs
mkdir -p "$target/classes" "$target/aapt"
stamp=$target/aapt/aars.stamp
aar_list=$(ls "$target"/aars/*.aar | sort)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$aar_list" ]; then
  rm -rf "$target/aapt" && mkdir -p "$target/aapt/lib" "$target/aapt/unpacked"
  : > "$target/aapt/packages.txt"
  for aar in $aar_list; do
    name=$(basename "$aar" .aar)
    dir=$target/aapt/unpacked/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      "$aapt2" compile --dir "$dir/res" -o "$target/aapt/lib/$name.zip"
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$target/aapt/packages.txt"
    fi
  done
  echo "$aar_list" > "$stamp"
fi

# app resources and the link
rm -f "$target/aapt/app.zip"
mkdir -p src/main/res
res_args=()
for z in "$target"/aapt/lib/*.zip; do res_args+=(-R "$z"); done
if [ -n "$(find src/main/res -type f | head -1)" ]; then
  "$aapt2" compile --dir src/main/res -o "$target/aapt/app.zip"
  res_args+=(-R "$target/aapt/app.zip")
fi
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
extra=$(sort -u "$target/aapt/packages.txt" | grep -v "^$app_package\$" | paste -sd: -)
link_args=(link -I "$framework" --manifest src/main/AndroidManifest.xml "${res_args[@]}" --auto-add-overlay
  --java "$target/generated-sources/r" --extra-packages "$extra" -o "$target/resources.ap_")
[ -d src/main/assets ] && link_args+=(-A src/main/assets)
"$aapt2" "${link_args[@]}"

# 4. Robolectric's view of the app
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
