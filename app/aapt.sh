#!/usr/bin/env bash
# Compiles src/main/res + the res/ of every unpacked AAR with aapt (v1) against Debian's API-29 framework-res:
#  - R.java for the app package, for every EXTRA_PACKAGES entry and for every AAR package (the AARs' classes
#    reference <their package>.R, which an app build normally generates) -> $OUT_DIR/generated-sources/r
#  - $OUT_DIR/resources.ap_ (resources.arsc + compiled XML + manifest) for Robolectric's binary resource mode.
# Needs: apt-get install aapt android-framework-res
set -euo pipefail
cd "$(dirname "$0")/.."   # the repo root: src/main/res, src/main/AndroidManifest.xml
: "${APP_PACKAGE:?}" "${AARS_DIR:?}" "${OUT_DIR:?}"
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
manifest_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n1)
[ "$manifest_package" = "$APP_PACKAGE" ] || { echo "app.package ($APP_PACKAGE) != manifest package ($manifest_package)" >&2; exit 1; }

# up to date? (nothing in res/, manifest, assets, the AARs' res/ + manifests, this script or pom.xml is newer,
# and no AAR folder was added; after removing or re-versioning AARs run `mvn clean`)
newer() { find "$@" -newer "$OUT_DIR/resources.ap_" -print -quit 2>/dev/null; }
if [ -f "$OUT_DIR/resources.ap_" ] && [ -d "$OUT_DIR/generated-sources/r" ] && [ -z "$(newer src/main/res \
     src/main/AndroidManifest.xml src/main/assets "$AARS_DIR"/*/res "$AARS_DIR"/*/AndroidManifest.xml app/aapt.sh app/pom.xml \
     )$(newer "$AARS_DIR" -maxdepth 0)" ]; then
  echo "aapt: resources up to date"; exit 0
fi

# aapt2-era syntax in AAR values that aapt v1 rejects; fixed in place in the unpacked AARs (idempotent):
#   <id name="x"/>                          -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#   <attr format="f" name="android:x"/>     -> <attr name="android:x"/>     ("Attribute android:x has already been defined")
{ grep -rlE --include='*.xml' '<id name=|<attr format="[^"]*" name="android:|<attr name="android:[^"]*" format=' "$AARS_DIR"/*/res/values* || true; } \
  | xargs -r sed -i -E -e 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'

res_args=(-S src/main/res)                 # first -S wins: the app's own resources override the libraries'
packages=()
[ -n "${EXTRA_PACKAGES:-}" ] && IFS=: read -r -a packages <<< "$EXTRA_PACKAGES"
for aar in "$AARS_DIR"/*/; do
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  if [ -s "$aar/R.txt" ]; then               # the library has resources, so its classes use its R
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n1)")
  fi
done
# aapt v1 wants an id created (@+id/x) before a layout refers to it (@id/x); aapt2 doesn't (material's layouts
# rely on that). Instead of editing layouts, declare every id that any XML mentions in one extra res folder.
ids_res="$OUT_DIR/generated-res/aapt1-ids"; mkdir -p "$ids_res/values"
{ echo '<resources>'
  { grep -rhoE --include='*.xml' '@\+?id/[A-Za-z0-9_]+' src/main/res "$AARS_DIR"/*/res || true; } | sed -E 's#@\+?id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids_res/values/ids.xml"
res_args+=(-S "$ids_res")

asset_args=(); [ -d src/main/assets ] && asset_args=(-A src/main/assets)

rm -rf "$OUT_DIR/generated-sources/r"; mkdir -p "$OUT_DIR/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$OUT_DIR/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$OUT_DIR/resources.ap_"
# aapt v1 puts ~80% javadoc into each R.java (2.3 MB each, one per package); strip it to cut compile time
find "$OUT_DIR/generated-sources/r" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s#\n\s*\n#\n#g' {} +
