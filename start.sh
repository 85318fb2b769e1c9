#!/bin/bash
# Starts the app in its host (Robolectric): ./start.sh [ActivityClass] [key=value ...]
cd "$(dirname "$0")"
exec mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dapp.start="$*"
