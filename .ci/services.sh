#!/usr/bin/env bash
# Installs MariaDB and Redis from Debian's packages when missing, starts both,
# and creates the database `dortera` with its user.
set -euo pipefail

missing=()
command -v mariadbd >/dev/null 2>&1 || [ -x /usr/sbin/mariadbd ] || missing+=(mariadb-server)
command -v redis-server >/dev/null 2>&1 || missing+=(redis-server)
if [ ${#missing[@]} -gt 0 ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${missing[@]}"
fi

if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
    (mariadbd-safe >/dev/null 2>&1 &)
    for _ in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS dortera CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'dortera'@'localhost' IDENTIFIED BY 'dortera';
GRANT ALL PRIVILEGES ON dortera.* TO 'dortera'@'localhost';
FLUSH PRIVILEGES;
SQL

if ! redis-cli ping >/dev/null 2>&1; then
    redis-server --daemonize yes --dir /tmp >/dev/null
    for _ in $(seq 30); do redis-cli ping >/dev/null 2>&1 && break; sleep 1; done
fi
echo "MariaDB and Redis are running"
