#!/usr/bin/env bash
# Stand-in for the Kafka cluster the service runs against: one real Apache Kafka broker in KRaft
# mode on localhost:9092, run from the kafka_2.13 jars that the test scope resolves. Data: target/kafka.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/kafka
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/kafka/classpath
cat > target/kafka/server.properties <<PROPS
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@localhost:9093
listeners=PLAINTEXT://localhost:9092,CONTROLLER://localhost:9093
controller.listener.names=CONTROLLER
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
log.dirs=$PWD/target/kafka/logs
PROPS
cat > target/kafka/logback.xml <<XML
<configuration><appender name="out" class="ch.qos.logback.core.ConsoleAppender"><encoder>
<pattern>%d %-5level %logger{36} - %msg%n</pattern></encoder></appender>
<root level="INFO"><appender-ref ref="out"/></root></configuration>
XML
classpath=$(cat target/kafka/classpath)
java -cp "$classpath" kafka.tools.StorageTool format --ignore-formatted \
    -t a2Fma2EtdG8ta2Fma2EtMQ -c target/kafka/server.properties
exec java -Dlogback.configurationFile=target/kafka/logback.xml -cp "$classpath" kafka.Kafka target/kafka/server.properties
