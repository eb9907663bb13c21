#!/bin/bash
set -e
mvn -q test-compile
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar \
  --manifest src/main/AndroidManifest.xml -o target/app.apk target/res.zip \
  --stable-ids <(awk '/class/ { t = $5 } / int / { printf "com.pritavo.books10212:%s/%s = 0x%x\n", t, $4, $6 }' src/main/java/com/pritavo/books10212/R.java)
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
