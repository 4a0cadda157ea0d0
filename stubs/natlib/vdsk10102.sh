#!/bin/sh
# Stand-in for the installer's native helper vdsk10102.sh.
# "vdsk10102.sh HOME" prints the voting disks of the cluster whose home is HOME (the votedisks=
# line of HOME/cluster.properties), one a line. It uses shell built-ins alone, as it is run with
# ORACLE_HOME as its whole environment.
[ -r "$1/cluster.properties" ] || exit 1
while IFS= read -r line; do
  case $line in
    votedisks=*)
      IFS=,
      for disk in ${line#votedisks=}; do echo "$disk"; done
      ;;
  esac
done < "$1/cluster.properties"
