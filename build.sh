set -e
b=build c=node_modules/@capacitor/android/capacitor/src/main
rm -rf $b
mkdir -p $b/gen
npm ci
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>'
  printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
    androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar \
    androidx.webkit webkit 1.12.1 aar org.apache.cordova framework 10.1.1 aar org.robolectric robolectric 4.18.1 jar \
    junit junit 4.13.2 jar org.robolectric android-all 14-robolectric-10818077 jar
  echo '</dependencies></project>'; } >$b/pom.xml
mvn -q -f $b/pom.xml dependency:copy-dependencies -DoutputDirectory=lib
r="-S src/main/res -S $c/res" p=
for f in $b/lib/*.aar; do
  d=${f%.aar}
  unzip -q $f -d $d
  mv $d/classes.jar $d.jar
  if [ -d $d/res ]; then
    find $d/res -name values.xml -exec sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|' {} +
    r="$r -S $d/res" p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  fi
done
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml $r -A src/main/assets -A $c/assets \
  -I $b/lib/android-all-*.jar -J $b/gen --custom-package com.getcapacitor.android --extra-packages ${p#:} -F $b/app.apk
javac -d $b/classes -cp "$b/lib/*" $(find src/*/java $c/java $b/gen -name '*.java')
java -cp "$b/classes:$b/lib/*:src/test/resources" org.junit.runner.JUnitCore com.bradarix.washgo.MainActivityTest
