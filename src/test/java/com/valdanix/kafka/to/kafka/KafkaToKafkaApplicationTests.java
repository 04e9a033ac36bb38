/*
 * Runs the whole application against an embedded Kafka broker: it writes raw JSON to the two input
 * topics, reads what the application writes to gps-data, and checks the forwarded records by key.
 * One producer and one consumer are created once for the class and shared by both tests, so one
 * test's poll can also return records left by the other. The forwarded helper copes with this by
 * collecting into a map keyed by record key and waiting only until the wanted keys appear.
 */
package com.valdanix.kafka.to.kafka;

import static org.assertj.core.api.Assertions.assertThat;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.test.EmbeddedKafkaBroker;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.kafka.test.utils.KafkaTestUtils;

/**
 * The properties point the application's consumer and producer at the embedded broker and
 * subscribe it to in-a and in-b; all three topics are created with one partition each.
 */
@SpringBootTest(properties = {"kafka.consumer.servers=${spring.embedded.kafka.brokers}",
        "kafka.producer.servers=${spring.embedded.kafka.brokers}", "kafka.consumer.topics=in-a,in-b"})
@EmbeddedKafka(partitions = 1, topics = {"in-a", "in-b", "gps-data"})
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class KafkaToKafkaApplicationTests {

    @Autowired
    private EmbeddedKafkaBroker broker;

    private Producer<String, String> producer;

    private Consumer<String, String> consumer;

    @BeforeAll
    void connect() {
        producer = new KafkaProducer<>(KafkaTestUtils.producerProps(broker), new StringSerializer(),
                new StringSerializer());
        consumer = new KafkaConsumer<>(KafkaTestUtils.consumerProps("test", "false", broker),
                new StringDeserializer(), new StringDeserializer());
        // The consumer is subscribed to gps-data here, before any test sends input, so it is
        // already reading the topic when the application's output arrives.
        broker.consumeFromAnEmbeddedTopic(consumer, "gps-data");
    }

    // Polls in 500 ms rounds until every given guid has been seen as a key or 30 s pass, and
    // returns every record collected; a repeated key keeps its last value. On timeout it returns
    // what it has, so the assertion names the missing key.
    private Map<String, String> forwarded(String... guids) {
        Map<String, String> records = new HashMap<>();
        long end = System.currentTimeMillis() + 30000;
        // Guids are compared with record keys, so this only finishes early if the application keys
        // each output record by its guid.
        while (!records.keySet().containsAll(List.of(guids)) && System.currentTimeMillis() < end) {
            for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(500))) {
                records.put(record.key(), record.value());
            }
        }
        return records;
    }

    @Test
    void forwardsEachTopicsMessagesKeyedByGuid() {
        producer.send(new ProducerRecord<>("in-a", "{\"params\":{\"guid\":\"car-1\",\"gpsTime\":1765000000000,"
                + "\"gpsValid\":true,\"gpsCount\":7,\"gpsLongitude\":116.39,\"gpsSpeed\":42.5,\"unknown\":1}}"));
        producer.send(new ProducerRecord<>("in-b", "{\"params\":{\"guid\":\"car-2\",\"ignitionStatus\":true}}"));

        Map<String, String> records = forwarded("car-1", "car-2");

        // Fields missing from the input come out as 0.0 or false, the unknown field is dropped,
        // and keys are in alphabetical order; for example, car-1 sends no gpsLatitude and gets
        // "gpsLatitude":0.0.
        assertThat(records.get("car-1")).isEqualTo("{\"gpsAltitude\":0.0,\"gpsCount\":7,\"gpsDirection\":0.0,"
                + "\"gpsLatitude\":0.0,\"gpsLongitude\":116.39,\"gpsMileage\":0.0,\"gpsSpeed\":42.5,"
                + "\"gpsTime\":1765000000000,\"gpsValid\":true,\"guid\":\"car-1\",\"ignitionStatus\":false,"
                + "\"switching0\":false,\"switching1\":false,\"switching2\":false,\"switching3\":false}");
        // Only ignitionStatus is checked for car-2, so its defaulted fields are not pinned here.
        assertThat(records.get("car-2")).contains("\"ignitionStatus\":true");
    }

    @Test
    void skipsRecordsThatAreNotMyMsg() {
        producer.send(new ProducerRecord<>("in-a", "null"));
        producer.send(new ProducerRecord<>("in-a", "not json"));
        producer.send(new ProducerRecord<>("in-a", "{\"params\":{\"guid\":\"car-3\"}}"));

        // Both bad records are sent to the single partition ahead of car-3, and containsOnlyKeys
        // fails on any other key collected by the time car-3 arrives.
        assertThat(forwarded("car-3")).containsOnlyKeys("car-3");
    }
}
