#!/usr/bin/env bash
# Unpack the AARs that maven-dependency-plugin copied, put their classes on the class path,
# and compile app + library resources with Debian's aapt (v1) against Debian's framework-res (API 29).
set -euo pipefail
T="$1"; FW="$2"; NS="$3"; B="$(cd "$T/.." && pwd)"
cd "$B"
# the sources that build: src/main/java and stubs/, less the files named in tools/excluded-sources.txt
# ("path  # why" a line; the README lists the same files)
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' tools/excluded-sources.txt > "$T/excluded-sources.lst"
for root in src/main/java stubs; do
  if [ -d "$root" ]; then
    (cd "$root" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' \
      | grep -vxF -f "$T/excluded-sources.lst" | tar -cf - -T -) | tar -C "$T/src-main" -xf -
  fi
done
rm -rf "$T/aar" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/assets" "$T/aar/main" "$T/aar/test" "$T/aar-res" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
for kind in main test; do
  dest=classes; [ $kind = test ] && dest=test-classes
  for f in "$T"/aar-files/$kind/*.aar; do
    d="$T/aar/$kind/$(basename "$f" .aar)"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$T/$dest"; fi
    done
  done
done
# assets: the app's and those of the AARs (Robolectric reads them from android_merged_assets)
for a in "$T"/aar/main/*/assets src/main/assets; do if [ -d "$a" ]; then cp -r "$a/." "$T/assets/"; fi; done
# framework attributes that Debian's framework-res (API 29) knows; newer ones (android:lStar, ...) get rewritten
aapt dump resources "$FW" 2>/dev/null | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\):.*#\1#p' | sort -u > "$T/aar-res/known-android-attrs.txt"
# the manifest aapt and Robolectric read: the app's, with package="$NS" added when it has none (AGP namespace style)
if grep -q 'package="' src/main/AndroidManifest.xml; then cp src/main/AndroidManifest.xml "$T/AndroidManifest.xml"
else sed "0,/<manifest /s//<manifest package=\"$NS\" /" src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"; fi
# childless <activity/> declared by test AARs (ui-test-manifest's androidx.activity.ComponentActivity, which
# createComposeRule() launches); androidx.test:core's own activities need its test resources, so they stay out
acts=$(cat "$T"/aar/test/*/AndroidManifest.xml 2>/dev/null | perl -0ne 'print "    $1\n" while m#(<activity\b[^>]*/>)#gs')
if [ -n "$acts" ]; then
  ACTS="$acts" perl -0pi -e 's#</application>#$ENV{ACTS}\n  </application>#' "$T/AndroidManifest.xml"
fi
# resources: app first (highest priority), then each main AAR that has a res/ folder
args=(-S src/main/res); pkgs=()
for d in "$T"/aar/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$T/aar-res/$(basename "$d")"; mkdir -p "$r"; cp -r "$d/res/." "$r/"
    args+=(-S "$r")
  fi
  # an R class for every library that has resources or a non-empty R.txt (its code may read R.<type>.<name>)
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# aapt2-only syntax and post-API-29 framework attributes -> something aapt v1 accepts
find "$T/aar-res" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
  BEGIN { local $/ = "\n"; open(my $k, "<", "'"$T"'/aar-res/known-android-attrs.txt") or die; while (<$k>) { chomp; $K{$_} = 1 } }
  s#<id name="([^"]+)"\s*/>#<item name="$1" type="id"/>#g;
  s#\s*<item name="android:(\w+)"[^>]*>.*?</item>#$K{$1} ? $& : ""#gse;
  s#\s*<item name="android:(\w+)"[^>]*/>#$K{$1} ? $& : ""#gse;
  s#<attr name="android:(\w+)"\s*/>#$K{$1} ? $& : "<attr name=\"android_$1\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"#ge;
  s#\s+android:(\w+)="[^"]*"#$K{$1} ? $& : ""#ge;
'
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/AndroidManifest.xml" -I "$FW" "${args[@]}" \
  -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_"
# library R classes: tiny subclasses of the app's R inner classes (the JVM finds static fields in superclasses),
# so every library sees the same ids as the resource table, without 60 copies of a 1 MB R.java
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/AndroidManifest.xml" | head -1)
appR="$T/generated-sources/r/${app//.//}/R.java"
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$appR"
types=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$appR")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app" ] && continue
  f="$T/generated-sources/r/${p//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app.R.$t {}"; done
    echo "}"; } > "$f"
done
